// Stand-in for Kawa's kawa.lib.strings: string-append and string=?.
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
  public static final Procedure string$Eq$Qu = new Procedure() {
    @Override
    public Object apply2(Object arg1, Object arg2) {
      // This stub takes only two strings; Kawa's string=? accepts more.
      return arg1.toString().equals(arg2.toString());
    }
  };

  public static CharSequence stringAppend(Object... args) {
    StringBuilder text = new StringBuilder();
    for (Object arg : args) {
      text.append(arg);
    }
    return text;
  }
}

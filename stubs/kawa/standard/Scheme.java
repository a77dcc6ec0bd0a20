// Stand-in for Kawa's kawa.standard.Scheme: applyToArgs calls its first argument, a procedure, with
// the rest.
package kawa.standard;

import gnu.mapping.Procedure;

public class Scheme {
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object apply2(Object procedure, Object arg1) throws Throwable {
      // Only one argument passes here; Kawa's applyToArgs takes any number.
      return ((Procedure) procedure).apply1(arg1);
    }
  };
}

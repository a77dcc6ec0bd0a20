// Stand-in for Kawa's gnu.kawa.functions.AddOp: $Pl is Scheme's +. Whole numbers stay whole.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp {
  public static final Procedure $Pl = new Procedure() {
    @Override
    public Object apply2(Object arg1, Object arg2) {
      Number x = (Number) arg1;
      Number y = (Number) arg2;
      if (x instanceof Double || y instanceof Double) {
        return x.doubleValue() + y.doubleValue();
      }
      // This stub adds whole numbers as a long that wraps on overflow; Kawa's + gives an exact
      // integer of any size.
      return x.longValue() + y.longValue();
    }
  };
}

// Stand-in for Kawa's gnu.mapping.Procedure (Kawa on Maven Central lacks what the compiled screen
// calls): a callable value. A subclass overrides the apply form that fits its arity.
package gnu.mapping;

public abstract class Procedure {
  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 1:
        return apply1(args[0]);
      case 2:
        return apply2(args[0], args[1]);
      default:
        // Only one or two arguments work here, unlike Kawa's Procedure, which takes any count.
        throw new IllegalArgumentException("wrong number of arguments: " + args.length);
    }
  }
}

// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module whose methods are called by selector.
// A module overrides match1 and apply1 for the selectors it has; any other selector is refused.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** Any value but 0 says that the call does not match. */
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    return -1;
  }

  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    throw new IllegalStateException("no method with selector " + moduleMethod.selector);
  }
}

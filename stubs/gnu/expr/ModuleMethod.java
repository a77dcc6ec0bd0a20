// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that calls its module by selector. A call
// goes through the module's match1, which takes the argument into a CallContext, then its apply1.
// The name and the packed argument count are not kept: no caller reads them.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    CallContext callContext = new CallContext();
    if (module.match1(this, arg1, callContext) != 0) {
      throw new IllegalArgumentException("no match for selector " + selector);
    }
    return module.apply1(this, callContext.value1);
  }
}

// Stand-in for Kawa's gnu.mapping.CallContext: where a module's match1 leaves the call's argument.
package gnu.mapping;

public class CallContext {
  public Object value1;
  public Procedure proc;
  public int pc;
}

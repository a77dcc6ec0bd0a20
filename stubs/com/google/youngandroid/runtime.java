// Stand-in for App Inventor's YAIL runtime (served by no registry): the primitives that the
// compiled screen calls, each argument coerced first to the type that the call's types list names;
// the current form's global variables; components' methods and properties by name; runtime errors.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class runtime {
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  private interface Primitive {
    Object apply(Object[] args);
  }

  private static Procedure primitive(Primitive body) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return body.apply(args);
      }
    };
  }

  /** YAIL's =: numbers, and text that reads as a number, compare by value. */
  public static final Procedure yail$Mnequal$Qu = primitive(args -> {
    Number x = toNumber(args[0]);
    Number y = toNumber(args[1]);
    return x != null && y != null ? x.doubleValue() == y.doubleValue() : Objects.equals(args[0], args[1]);
  });
  public static final Procedure string$Mntrim = primitive(args -> ((String) args[0]).trim());
  /** select list item: the index is 1-based. */
  public static final Procedure yail$Mnlist$Mnget$Mnitem = primitive(args -> {
    List<?> list = (List<?>) args[0];
    int index = ((Number) args[1]).intValue();
    if (index < 1 || index > list.size()) {
      signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length "
          + list.size(), "Invalid list operation");
    }
    return list.get(index - 1);
  });
  public static final Procedure yail$Mnlist$Mnlength = primitive(args -> ((List<?>) args[0]).size());
  public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = primitive(args -> {
    ((LList) args[0]).add(args[1]);
    return $Stthe$Mnnull$Mnvalue$St;
  });
  public static final Procedure make$Mnyail$Mnlist = primitive(LList::makeList);
  /** split keeps empty items: "a,b," has three. */
  public static final Procedure string$Mnsplit = primitive(args ->
      LList.makeList((Object[]) ((String) args[0]).split(Pattern.quote((String) args[1]), -1)));

  private static Number toNumber(Object value) {
    if (value instanceof Number) {
      return (Number) value;
    }
    try {
      String text = String.valueOf(value).trim();
      return text.matches("-?\\d+") ? (Number) Long.valueOf(text) : (Number) Double.valueOf(text);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private static Object[] coerceArgs(LList args, Object types, Object name) {
    Object[] coerced = new Object[args.size()];
    for (int i = 0; i < coerced.length; i++) {
      Object arg = args.get(i);
      switch ((String) ((LList) types).get(i)) {
        case "number":
          arg = toNumber(arg);
          break;
        // Only a string, number or boolean becomes text here, so a list gives the error below; App
        // Inventor's runtime turns a list into its display text.
        case "text":
          arg = arg instanceof String || arg instanceof Number || arg instanceof Boolean ? arg.toString() : null;
          break;
        case "list":
          arg = arg instanceof LList ? arg : null;
          break;
        // Any other type name, such as boolean, passes the argument unchanged here; App Inventor's
        // runtime checks and coerces those types too.
        default:
          break;
      }
      if (arg == null) {
        signalRuntimeError("The operation " + name + " cannot accept the arguments: " + args, "Bad arguments to " + name);
      }
      coerced[i] = arg;
    }
    return coerced;
  }

  public static Object callYailPrimitive(Object procedure, LList args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(args, types, name));
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
    return Form.getActiveForm().lookupInFormEnvironment(name, defaultValue);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
    Form.getActiveForm().addToFormEnvironment(name, value);
    return null;
  }

  public static Object callComponentMethod(Object componentName, Object methodName, LList args, Object types) throws Throwable {
    return invoke(componentName, methodName, coerceArgs(args, types, methodName));
  }

  /** A property is read by calling its getter, a method of the property's name. */
  public static Object getProperty$1(Object componentName, Object propertyName) throws Throwable {
    return invoke(componentName, propertyName, new Object[0]);
  }

  private static Object invoke(Object componentName, Object methodName, Object[] args) throws Throwable {
    Object component = Form.getActiveForm().lookupInFormEnvironment(componentName, null);
    if (component == null) {
      signalRuntimeError("No component named " + componentName, "Unknown component");
    }
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
        Object result = method.invoke(component, args);
        // Reflection boxes a boolean afresh: the blocks compare with Boolean.FALSE itself
        return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
      }
    }
    return signalRuntimeError(componentName + " has no method " + methodName, "Unknown method");
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    // This stub throws a plain RuntimeException, where App Inventor's runtime raises a
    // YailRuntimeError that the screen reports.
    throw new RuntimeException(errorType + ": " + message);
  }

  public static Object getDisplayRepresentation(Object value) {
    // This stub uses plain String.valueOf, so a list shows as [a, b], where App Inventor's blocks
    // show (a b).
    return String.valueOf(value);
  }
}

/*
 * Filters one entry of three parallel lists (package names, app names, icons) by position. When
 * the entry passes, it appends a three-item list of app name, package name and trimmed icon to the
 * form global list Lit37. handleEntry reads the captured list fields and shares the form globals
 * Lit46, Lit47, Lit49, Lit50 and Lit37 with the rest of Screen1. It is reached through
 * lambda$Fn121, whose selector 3 routes apply1 and match1 calls to it. Each read of a captured
 * list or of the index is guarded, and raises an "Unbound Variable" runtime error when the value
 * is a Package.
 */
package com.rp.menuapp;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame2 extends ModuleBody {
  /**
   * handleEntry reads all three lists at the same index, so their items must line up position for
   * position.
   */
  Object $appIconList;
  Object $appNameList;
  Object $packageNameList;

  /**
   * The index drives every list lookup below; yail list lookups count from 1. The result is the
   * list-add result when an entry is appended, the global-assignment result when it is skipped, or
   * Values.empty.
   */
  Object handleEntry(Object index) throws Throwable {
    // First gate: the global procedure Lit51 is applied to the trimmed package name at the index,
    // and the entry goes on only when that result equals false. Each test compares against
    // Boolean.FALSE by identity, following the Scheme rule that every non-false value counts as
    // true.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit51, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.callYailPrimitive(runtime.string$Mntrim,
                LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                    LList.list2(this.$packageNameList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit337), " is not bound in the current context"), "Unbound Variable") : this.$packageNameList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit339, "select list item")), Screen1.Lit340, "trim")), Boolean.FALSE), Screen1.Lit341, "=") != Boolean.FALSE) {
      // Second gate: the untrimmed package name must not equal property Lit344 of component
      // Lit343. The inner equality is itself compared with false to invert it.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
          runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
              runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$packageNameList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit337), " is not bound in the current context"), "Unbound Variable") : this.$packageNameList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit342, "select list item"), runtime.getProperty$1(Screen1.Lit343, Screen1.Lit344)), Screen1.Lit345, "="), Boolean.FALSE), Screen1.Lit346, "=") != Boolean.FALSE) {
        // Splits global Lit49 on commas and compares the item count with global Lit50 as text. For
        // example, with Lit49 = "a,b,c" the count is 3, so this branch runs only when Lit50 reads
        // as 3. It then goes straight to counting and appending, without the skip check below.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit49, runtime.$Stthe$Mnnull$Mnvalue$St), ","), Screen1.Lit347, "split")), Screen1.Lit348, "length of list"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit50, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit349, "text=") != Boolean.FALSE) {
          // Calls method Lit15 of component Lit14 with the package name. A non-false result bumps
          // counter Lit47, otherwise Lit46 is bumped, so exactly one of the two grows per appended
          // entry.
          if (runtime.callComponentMethod(Screen1.Lit14, Screen1.Lit15, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$packageNameList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit337), " is not bound in the current context"), "Unbound Variable") : this.$packageNameList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit350, "select list item")), Screen1.Lit351) != Boolean.FALSE) {
            // Read-add-write of a form global: Lit147 is added to the current Lit47 and the sum is
            // stored back under the same name.
            runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit47, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit47, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit147), Screen1.Lit352, "+"));
          } else {
            runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit46, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit46, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit147), Screen1.Lit353, "+"));
          }
          // Builds [app name, package name, trimmed icon] from the same index and appends it in
          // place to global list Lit37, returning the add's result. Only the icon is trimmed at
          // this step.
          return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit37, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$appNameList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit354), " is not bound in the current context"), "Unbound Variable") : this.$appNameList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit355, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$packageNameList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit337), " is not bound in the current context"), "Unbound Variable") : this.$packageNameList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit356, "select list item"), runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$appIconList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit357), " is not bound in the current context"), "Unbound Variable") : this.$appIconList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit358, "select list item")), Screen1.Lit359, "trim")), Screen1.Lit360, "make a list")), Screen1.Lit361, "add items to list");
        }
        // Skip check: when the package name equals the item of split Lit49 at position Lit50, the
        // entry is not appended. For example, with Lit49 = "x,y" and Lit50 = 1, a package name of
        // "x" matches the first item and is skipped.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
            runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$packageNameList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit337), " is not bound in the current context"), "Unbound Variable") : this.$packageNameList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit362, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit49, runtime.$Stthe$Mnnull$Mnvalue$St), ","), Screen1.Lit363, "split"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit50, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit364, "select list item")), Screen1.Lit365, "="), Boolean.TRUE), Screen1.Lit366, "=") != Boolean.FALSE) {
          // Moves the position Lit50 on by Lit147 and returns without touching Lit46, Lit47 or
          // Lit37, so the next call compares against a later position of Lit49.
          return runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit50, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit50, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit147), Screen1.Lit367, "+"));
        }
        // Reached when the entry is not skipped. It makes the same counter choice and append as
        // the count-matched branch above.
        if (runtime.callComponentMethod(Screen1.Lit14, Screen1.Lit15, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$packageNameList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit337), " is not bound in the current context"), "Unbound Variable") : this.$packageNameList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit368, "select list item")), Screen1.Lit369) != Boolean.FALSE) {
          runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit47, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit47, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit147), Screen1.Lit370, "+"));
        } else {
          runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit46, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit46, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit147), Screen1.Lit371, "+"));
        }
        // Appends the same three-item record to Lit37 as the count-matched branch, again trimming
        // only the icon.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit37, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$appNameList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit354), " is not bound in the current context"), "Unbound Variable") : this.$appNameList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit372, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$packageNameList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit337), " is not bound in the current context"), "Unbound Variable") : this.$packageNameList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit373, "select list item"), runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$appIconList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit357), " is not bound in the current context"), "Unbound Variable") : this.$appIconList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit338), " is not bound in the current context"), "Unbound Variable") : index), Screen1.Lit374, "select list item")), Screen1.Lit375, "trim")), Screen1.Lit376, "make a list")), Screen1.Lit377, "add items to list");
      }
    }
    // Reached when either gate fails. It returns no value and leaves every global and the target
    // list unchanged.
    return Values.empty;
  }

  /**
   * Invoked with one argument. Selector 3 identifies lambda$Fn121, and the argument becomes
   * handleEntry's index.
   */
  public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
    switch (moduleMethod.selector) {
      case 3:
        return handleEntry(object);
    }
    // Every other selector falls back to ModuleBody's default handling.
    return super.apply1(moduleMethod, object);
  }

  /**
   * Accepts a one-argument call for selector 3 by storing the argument and procedure in the call
   * context. Returning 0 signals a match, and pc 1 selects the one-argument path that later
   * reaches apply1.
   */
  @Override
  public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 3:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
    return super.match1(moduleMethod, object, callContext);
  }

  /**
   * The procedure object callers hold; selector 3 links it to handleEntry through apply1 and
   * match1. The value 4097 is Kawa's packed argument count (1 << 12 | 1), which requires exactly
   * one argument, and the name is null.
   */
  final ModuleMethod lambda$Fn121 = new ModuleMethod(this, 3, null, 4097);

}

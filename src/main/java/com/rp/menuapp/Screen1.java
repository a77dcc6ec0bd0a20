/*
 * Sets up the menu screen. It registers two InstalledApps components and the globals menu,
 * userAppCount, systemAppCount, hiddenPackages, hiddenIndex and isDisabled in the form
 * environment. It then fills a Screen1$frame2 with the app names, package names and icons, and
 * runs the frame's lambda$Fn121 once for each package. Each row left in the menu global is a list
 * whose first element is the name, and those names go to the CustomRecyclerView. The menu global
 * must be registered before the loop, because the rows are read back from Lit37 afterwards.
 */
package com.rp.menuapp;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import com.zalridex.customrecyclerview.CustomRecyclerView;

import gnu.lists.LList;
import gnu.mapping.Procedure;

import installedapps.InstalledApps;

/**
 * The app's one screen, in the style of the compiled screen: its literals, its components and
 * globals in the form environment, and the start that builds the menu through Screen1$frame2.
 */
public class Screen1 extends Form {
  static final String Lit14 = "InstalledApps1";
  static final String Lit15 = "IsSystemApp";
  static final String Lit37 = "menu";
  static final String Lit46 = "userAppCount";
  static final String Lit47 = "systemAppCount";
  static final String Lit49 = "hiddenPackages";
  static final String Lit50 = "hiddenIndex";
  static final String Lit51 = "isDisabled";
  static final Long Lit147 = 1L;
  static final String Lit337 = "packageNameList";
  static final String Lit338 = "index";
  // The types lists of the primitive and component calls, one literal for each call
  static final LList Lit339 = LList.list2("list", "number");
  static final LList Lit340 = LList.list1("text");
  static final LList Lit341 = LList.list2("any", "any");
  static final LList Lit342 = Lit339;
  static final String Lit343 = "InstalledApps2";
  static final String Lit344 = "PackageName";
  static final LList Lit345 = Lit341, Lit346 = Lit341;
  static final LList Lit347 = LList.list2("text", "text");
  static final LList Lit348 = LList.list1("list");
  static final LList Lit349 = Lit347, Lit350 = Lit339, Lit351 = Lit340;
  static final LList Lit352 = LList.list2("number", "number"), Lit353 = Lit352;
  static final String Lit354 = "appNameList";
  static final LList Lit355 = Lit339, Lit356 = Lit339;
  static final String Lit357 = "appIconList";
  static final LList Lit358 = Lit339, Lit359 = Lit340;
  static final LList Lit360 = LList.list3("any", "any", "any");
  static final LList Lit361 = LList.list2("list", "any");
  static final LList Lit362 = Lit339, Lit363 = Lit347, Lit364 = Lit339, Lit365 = Lit341, Lit366 = Lit341,
      Lit367 = Lit352, Lit368 = Lit339, Lit369 = Lit340, Lit370 = Lit352, Lit371 = Lit352, Lit372 = Lit339,
      Lit373 = Lit339, Lit374 = Lit339, Lit375 = Lit340, Lit376 = Lit360, Lit377 = Lit361;

  /** The procedure Lit51: true for an app that is disabled on the device. */
  static final Procedure lambda$Fn1 = new Procedure() {
    @Override
    public Object apply1(Object packageName) throws Throwable {
      // True only when IsEnabled on InstalledApps1 returns the Boolean.FALSE instance itself; any
      // other result, including null, gives false.
      return runtime.callComponentMethod(Lit14, "IsEnabled", LList.list1(packageName), Lit340) == Boolean.FALSE;
    }
  };

  @Override
  public void $define() throws Throwable {
    // The three lists below come from this first component; the second is only registered under
    // Lit343 here.
    InstalledApps installedApps = new InstalledApps(this);
    addToFormEnvironment(Lit14, installedApps);
    addToFormEnvironment(Lit343, new InstalledApps(this));
    CustomRecyclerView customRecyclerView = new CustomRecyclerView(this);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit37, new LList());
    runtime.addGlobalVarToCurrentFormEnvironment(Lit46, 0L);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit47, 0L);
    // The hidden packages, each followed by a comma, come as the screen's start value
    String startValue = getIntent().getStringExtra("APP_INVENTOR_START");
    // A missing extra becomes the empty text, which hides nothing; MenuTest runs both "" and
    // "com.b,".
    runtime.addGlobalVarToCurrentFormEnvironment(Lit49, startValue == null ? "" : startValue);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit50, 1L);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit51, lambda$Fn1);

    Screen1$frame2 frame = new Screen1$frame2();
    frame.$appNameList = installedApps.AppNames();
    frame.$packageNameList = installedApps.PackageNames();
    frame.$appIconList = installedApps.AppIcons();
    // Indexes run from 1 to size inclusive, the 1-based positions App Inventor lists use; an empty
    // package list makes no call and leaves the menu empty.
    for (long index = 1; index <= ((LList) frame.$packageNameList).size(); index++) {
      frame.lambda$Fn121.apply1(index);
    }
    LList names = new LList();
    // Reads the rows after the loop; element 0 of each row is its name, so ("Alpha", "com.a", icon
    // URI) gives "Alpha".
    for (Object entry : (LList) runtime.lookupGlobalVarInCurrentFormEnvironment(Lit37, null)) {
      names.add(((LList) entry).get(0));
    }
    // Hands over the names only; each row's package and icon stay in the menu global.
    customRecyclerView.SetItems(names);
  }
}

/*
 * Installs made-up apps on Robolectric's package manager and opens Screen1 with a hidden list, so
 * tests and a command-line run start the same way. open does the work, while start reads the two
 * files and prints the results.
 */
package com.rp.menuapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start on Robolectric's device, run as `mvn test -Dtest=Start -Dapps=FILE -Dhidden=FILE`:
 * installs the apps that FILE lists, one a line as "name,package" with ",system" or ",disabled"
 * after it where that holds, opens Screen1 with the hidden list as its start value, and prints the
 * menu rows and the two tallies. Events that reach the form are printed as they come.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  public static Screen1 open(List<String> apps, String hiddenList) {
    for (String app : apps) {
      // Field 0 is the name and field 1 the package; a line without a comma throws
      // ArrayIndexOutOfBoundsException.
      String[] fields = app.split(",");
      PackageInfo packageInfo = new PackageInfo();
      packageInfo.packageName = fields[1].trim();
      packageInfo.applicationInfo = new ApplicationInfo();
      packageInfo.applicationInfo.packageName = packageInfo.packageName;
      packageInfo.applicationInfo.nonLocalizedLabel = fields[0].trim();
      // Tests the whole line, so ",system" anywhere after the name sets the flag, as in
      // "Beta,com.b,system".
      packageInfo.applicationInfo.flags = app.contains(",system") ? ApplicationInfo.FLAG_SYSTEM : 0;
      packageInfo.applicationInfo.enabled = !app.contains(",disabled");
      // The apps must be installed before the activity is built, because Screen1 asks
      // InstalledApps for its lists while it starts.
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
    }
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen1.class)
        .putExtra("APP_INVENTOR_START", hiddenList);
    // setup runs the activity's start, so the menu globals are ready when this returns, as
    // MenuTest relies on.
    return Robolectric.buildActivity(Screen1.class, intent).setup().get();
  }

  @Test
  public void start() throws Exception {
    // Sends log output, including the events the form logs, to standard output.
    ShadowLog.stream = System.out;
    String hidden = System.getProperty("hidden");
    // The apps property is required; without the hidden property nothing is hidden, and strip
    // drops a trailing newline.
    Screen1 screen = open(Files.readAllLines(Path.of(System.getProperty("apps"))),
        hidden == null ? "" : Files.readString(Path.of(hidden)).strip());
    for (Object row : (List<?>) screen.lookupInFormEnvironment(Screen1.Lit37, null)) {
      System.out.println("menu row: " + row);
    }
    System.out.println("user apps (Lit46): " + screen.lookupInFormEnvironment(Screen1.Lit46, null));
    System.out.println("system apps (Lit47): " + screen.lookupInFormEnvironment(Screen1.Lit47, null));
  }
}

// Stand-in for the extension through which Screen1 reads the installed apps: the first commit does
// not hold it and it can't be had. It asks the device's PackageManager.
package installedapps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import gnu.lists.LList;

import java.util.List;

public class InstalledApps extends AndroidNonvisibleComponent {
  private final PackageManager packageManager;
  private final List<ApplicationInfo> apps;

  public InstalledApps(ComponentContainer container) {
    super(container.$form());
    packageManager = container.$context().getPackageManager();
    apps = packageManager.getInstalledApplications(0);
  }

  @SimpleFunction
  public LList AppNames() {
    LList names = new LList();
    for (ApplicationInfo app : apps) {
      names.add(app.loadLabel(packageManager).toString());
    }
    return names;
  }

  @SimpleFunction
  public LList PackageNames() {
    LList packageNames = new LList();
    for (ApplicationInfo app : apps) {
      packageNames.add(app.packageName);
    }
    return packageNames;
  }

  /** Each icon as text: the URI of the app's icon resource. */
  @SimpleFunction
  public LList AppIcons() {
    LList icons = new LList();
    for (ApplicationInfo app : apps) {
      icons.add("android.resource://" + app.packageName + "/" + app.icon);
    }
    return icons;
  }

  @SimpleFunction
  public boolean IsSystemApp(String packageName) throws PackageManager.NameNotFoundException {
    return (packageManager.getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0;
  }

  @SimpleFunction
  public boolean IsEnabled(String packageName) throws PackageManager.NameNotFoundException {
    return packageManager.getApplicationInfo(packageName, 0).enabled;
  }

  /** This app's own package name. */
  public String PackageName() {
    return form.getPackageName();
  }
}

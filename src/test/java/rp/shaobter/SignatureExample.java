/*
 * Signs the Robolectric app's own package with a given certificate and prints what SignatureRP
 * reports for it. sign is shared with SignatureRPTest and must run before the SignatureRP calls.
 */
package rp.shaobter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.google.appinventor.components.runtime.Form;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SignatureRP's example, run as `mvn test -Dtest=SignatureExample -Dcert=FILE`: signs the app on
 * Robolectric's device with the certificate whose bytes FILE holds (no signature without -Dcert),
 * creates the component in a Form and prints what GetSHA1 and GetHash5 return.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureExample {
  /** The host's part: the device signs the app's package with this certificate. */
  public static void sign(byte[] certificate) {
    Context app = RuntimeEnvironment.getApplication();
    SigningInfo signingInfo = new SigningInfo();
    // Sets one signature whose bytes are the whole certificate.
    shadowOf(signingInfo).setSignatures(new Signature[] {new Signature(certificate)});
    // Sets signingInfo on the package manager's stored package info for the app's package, so
    // later lookups of that package see it.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signingInfo;
  }

  @Test
  public void printResults() throws Exception {
    String certificate = System.getProperty("cert");
    if (certificate != null) {
      sign(Files.readAllBytes(Path.of(certificate)));
    }
    // A bare Form activity is enough to host the component.
    SignatureRP signatureRP = new SignatureRP(Robolectric.setupActivity(Form.class));
    System.out.println("GetSHA1: " + signatureRP.GetSHA1());
    System.out.println("GetHash5: " + signatureRP.GetHash5());
  }
}

/*
 * Checks SignatureRP's two results against a known certificate and against an unsigned app.
 */
package rp.shaobter;

import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.Form;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureRPTest {
  @Test
  public void hashesTheSigningCertificate() {
    // The nine ASCII digits "123456789" are the usual check input for SHA-1 and CRC-32.
    SignatureExample.sign("123456789".getBytes(StandardCharsets.US_ASCII));
    SignatureRP signatureRP = new SignatureRP(Robolectric.setupActivity(Form.class));
    // Expects the lowercase hex SHA-1 of the certificate bytes, 40 characters long.
    assertEquals("f7c3bc1d808e04732adf679965ccc34ca7ae3441", signatureRP.GetSHA1());
    // CRC32 0xCBF43926, above 0x7FFFFFFF, comes back negative
    assertEquals(0xCBF43926, signatureRP.GetHash5());
  }

  @Test
  public void withoutASignatureGivesTheErrorTextAndZero() {
    SignatureRP signatureRP = new SignatureRP(Robolectric.setupActivity(Form.class));
    assertEquals("Erro: Assinatura não encontrada", signatureRP.GetSHA1());
    // Without a signature, GetSHA1 gives the Portuguese error text and GetHash5 gives 0.
    assertEquals(0, signatureRP.GetHash5());
  }
}

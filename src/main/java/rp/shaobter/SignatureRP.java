package rp.shaobter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.security.MessageDigest;
import java.util.zip.CRC32;

@DesignerComponent(
        version = 5,
        description = "Extensão para obter SHA-1 e Hash CRC32 do app - Dev: Marcos Lima",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://images.example/signature-icon.png"
)
@SimpleObject(external = true)
public class SignatureRP extends AndroidNonvisibleComponent {

    // Contexto usado para acessar o PackageManager
    private final Context context;

    /**
     * Construtor padrão do componente
     * @param container contêiner do componente no formulário
     */
    public SignatureRP(ComponentContainer container) {
        // The form comes from the container, and the context is kept for PackageManager lookups.
        super(container.$form());
        this.context = container.$context();
    }

    /**
     * Obtém os bytes brutos da assinatura do app.
     * @return array de bytes da assinatura, ou array vazio em caso de erro
     */
    private byte[] getSignatureBytes() {
        try {
            PackageManager packageManager = context.getPackageManager();

            // Assinatura diferente para versões mais novas do Android
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = packageInfo.signingInfo;
                // With several signers, the first APK content signer is used. Otherwise index 0 of
                // the history is the original certificate, so the result survives key rotation.
                Signature signature = (signingInfo.hasMultipleSigners())
                        ? signingInfo.getApkContentsSigners()[0]
                        : signingInfo.getSigningCertificateHistory()[0];
                return signature.toByteArray();
            } else {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature signature = packageInfo.signatures[0];
                return signature.toByteArray();
            }

        } catch (Exception e) {
            // Any failure gives an empty array, such as a failed lookup, a null field or an empty
            // list. Callers check the length instead of catching.
            return new byte[0];
        }
    }

    /**
     * Retorna o Hash CRC32 da assinatura do app.
     * @return CRC32 da assinatura, ou 0 se erro ocorrer
     */
    @SimpleFunction(description = "Hash baseado no CRC32 da assinatura")
    public int GetHash5() {
        try {
            byte[] sigBytes = getSignatureBytes();
            // A real CRC can also be 0, so 0 alone does not prove failure.
            if (sigBytes.length == 0) return 0;

            CRC32 crc = new CRC32();
            crc.update(sigBytes);
            // The cast keeps the low 32 bits, so values above 0x7FFFFFFF turn negative. For
            // example, 0xFFFFFFFF becomes -1.
            return (int) crc.getValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Retorna a assinatura SHA-1 do app em formato hexadecimal.
     * @return String com o SHA-1 da assinatura
     */
    @SimpleFunction(description = "Obtém o SHA-1 da assinatura do app")
    public String GetSHA1() {
        try {
            byte[] sigBytes = getSignatureBytes();
            // Errors come back as text, never thrown. On success the result is 40 lowercase hex
            // characters with no separators.
            if (sigBytes.length == 0) return "Erro: Assinatura não encontrada";

            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(sigBytes);
            byte[] digest = md.digest();

            // Converte array de bytes para string hexadecimal
            StringBuilder hex = new StringBuilder();
            for (byte aDigest : digest) {
                // The mask stops sign extension, so byte -1 gives "ff" and not "ffffffff". Single
                // digits are padded, so 0x0a gives "0a".
                String h = Integer.toHexString(0xFF & aDigest);
                if (h.length() == 1) hex.append('0');
                hex.append(h);
            }
            return hex.toString();
        } catch (Exception e) {
            // The message may be null, which gives the text "null".
            return "Erro ao obter SHA-1: " + e.getMessage();
        }
    }
}

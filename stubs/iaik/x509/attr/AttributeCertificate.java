// Stand-in for the crypto library's attribute certificate class; Bouncy Castle does the work.
package iaik.x509.attr;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;

import org.bouncycastle.cert.X509AttributeCertificateHolder;

public class AttributeCertificate {

  private final byte[] encoded;

  public AttributeCertificate(InputStream in) throws CertificateException, IOException {
    try {
      encoded = new X509AttributeCertificateHolder(in.readAllBytes()).getEncoded();
    } catch (RuntimeException e) {
      throw new CertificateException(e.getMessage(), e);
    }
  }

  public byte[] getEncoded() throws CertificateEncodingException {
    return encoded.clone();
  }

}

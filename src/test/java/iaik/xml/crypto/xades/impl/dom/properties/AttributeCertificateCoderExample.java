/*
 * Parses an attribute certificate from the file named by the first argument, re-encodes it using
 * the optional second-argument mechanism, then prints the bytes as Base64.
 */
package iaik.xml.crypto.xades.impl.dom.properties;

import java.io.FileInputStream;
import java.util.Base64;

public class AttributeCertificateCoderExample {

  public static void main(String[] args) throws Exception {
    String mechanism = args.length > 1 ? args[1] : null;
    System.out.println(Base64.getEncoder().encodeToString(AttributeCertificateCoder.encodeAttributeCertificate(
        AttributeCertificateCoder.decodeAttributeCertificate(new FileInputStream(args[0]), mechanism), mechanism).readAllBytes()));
  }

}

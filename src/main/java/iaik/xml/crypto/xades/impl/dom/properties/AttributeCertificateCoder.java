/*
 * Turns an attribute certificate into a byte stream and parses one back, for XAdES marshalling,
 * accepting only a null mechanism or the ETSI DER or BER URIs and reporting every failure as a
 * MarshalException.
 */
package iaik.xml.crypto.xades.impl.dom.properties;

import iaik.x509.attr.AttributeCertificate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;

import javax.xml.crypto.MarshalException;

class AttributeCertificateCoder {

  static InputStream encodeAttributeCertificate(AttributeCertificate cert, String mechanism) throws MarshalException {

    // A null mechanism is the default, and DER and BER requests both get the same getEncoded()
    // bytes.
    if (mechanism == null || mechanism.equals("http://uri.etsi.org/01903/v1.2.2#DER") || mechanism.equals("http://uri.etsi.org/01903/v1.2.2#BER")) {
      try {
        return new ByteArrayInputStream(cert.getEncoded());
      } catch (CertificateEncodingException e) {
        throw new MarshalException("Failed to encode attribute certificate, "+e.getMessage(), e);
      }
    }

    // Any other mechanism, including an empty string, is rejected here.
    throw new MarshalException("Failed to encode attribute certificate, encoding mechanism '"+mechanism+"' is not supported");
  }

  static AttributeCertificate decodeAttributeCertificate(InputStream in, String mechanism) throws MarshalException {

    if (mechanism == null || mechanism.equals("http://uri.etsi.org/01903/v1.2.2#DER") || mechanism.equals("http://uri.etsi.org/01903/v1.2.2#BER")) {
      try {
        // BER input goes through the same constructor as DER.
        return new AttributeCertificate(in);
      } catch (CertificateException e) {
        // Parse and read errors both become MarshalException, keeping the original exception as
        // cause.
        throw new MarshalException("Failed to decode attribute certificate, "+e.getMessage(), e);
      } catch (IOException e) {
        throw new MarshalException("Failed to decode attribute certificate, "+e.getMessage(), e);
      }
    }

    throw new MarshalException("Failed to decode attribute certificate, encoding mechanism '"+mechanism+"' is not supported");
  }

}

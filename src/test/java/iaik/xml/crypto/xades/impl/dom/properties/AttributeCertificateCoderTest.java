/*
 * Tests attribute certificate decoding and encoding: a round trip must give back the same bytes,
 * an unsupported mechanism must fail on both calls, and input that is not a certificate must fail.
 */
package iaik.xml.crypto.xades.impl.dom.properties;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.xml.crypto.MarshalException;

import org.junit.Test;

public class AttributeCertificateCoderTest {

  /**
   * Base64 of a DER attribute certificate that the round-trip test expects back byte for byte.
   */
  static final byte[] DER = Base64.getDecoder().decode("MIGnMFsCAQEwEqEQpA4wDDEKMAgGA1UEAwwBYaASMBCkDjAMMQowCAYDVQQDDAFhMAUGAytlcAIBATAiGA8yMDI2MDgwMTAwMDAwMFoYDzIwMjcwMTE1MDgwMDAwWjAAMAUGAytlcANBAEY5zYrV/hnwwFggcH7cQSt/AVAmpBx5O6pkMStONbmXtyloi4dX5mVP8odvzOrZumvNjUZzYqbi3OJEt/0zAgc=");
  /**
   * Mechanism URI that both coder calls are expected to reject.
   */
  static final String OTHER = "http://uri.etsi.org/01903/v1.3.2#DER";

  @Test
  public void decodeThenEncodeGivesTheSameBytes() throws Exception {
    // Decoding names the v1.2.2 DER mechanism while encoding passes null, so this also checks that
    // encoding accepts a null mechanism.
    assertArrayEquals(DER, AttributeCertificateCoder.encodeAttributeCertificate(AttributeCertificateCoder.decodeAttributeCertificate(
        new ByteArrayInputStream(DER), "http://uri.etsi.org/01903/v1.2.2#DER"), null).readAllBytes());
  }

  @Test
  public void unsupportedMechanismFailsOnBothCalls() {
    assertThrows(MarshalException.class, () -> AttributeCertificateCoder.decodeAttributeCertificate(new ByteArrayInputStream(DER), OTHER));
    // The certificate is null here, because only the mechanism is under test.
    assertThrows(MarshalException.class, () -> AttributeCertificateCoder.encodeAttributeCertificate(null, OTHER));
  }

  @Test(expected = MarshalException.class)
  public void bytesThatAreNoAttributeCertificateFail() throws Exception {
    // The parse failure must surface as MarshalException.
    AttributeCertificateCoder.decodeAttributeCertificate(new ByteArrayInputStream("text".getBytes()), null);
  }

}

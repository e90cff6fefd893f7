/*
 * Stand-in for github.nisrulz.qreader.QRDataListener of the QREader library (a camera QR code
 * reader). The library is not served on Maven Central, so the app's build cannot fetch it; this
 * stand-in keeps the one member the app uses.
 */
package github.nisrulz.qreader;

/**
 * Receives the text of each QR code the reader detects.
 */
public interface QRDataListener {

    void onDetected(String data);
}

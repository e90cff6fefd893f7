/*
 * Stand-in for github.nisrulz.qreader.QREader of the QREader library (a camera QR code reader).
 * The library is not served on Maven Central, and no camera exists where the app runs here
 * (Robolectric on a desktop JVM), so this is a device stand-in with the members the app uses:
 * there is no camera; instead a run "scans" a code by feeding it to the started reader(s) with
 * QREader.scan(String), which hands it to their QRDataListener, as a detection would. As on a
 * device, a reader sees codes only while its camera preview (the SurfaceView) is on screen.
 */
package github.nisrulz.qreader;

import android.content.Context;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * A QR reader bound to a SurfaceView. Between start() and stop() (or releaseAndCleanup()), while
 * its SurfaceView is shown, it passes every code fed through scan(String) to its listener.
 */
public class QREader {

    /**
     * The readers that are started now.
     */
    private static final List<QREader> sStartedReaders = new ArrayList<>();

    private final SurfaceView mSurfaceView;
    private final QRDataListener mListener;

    private QREader(Builder builder) {
        mSurfaceView = builder.mSurfaceView;
        mListener = builder.mListener;
    }

    /**
     * Feeds a scanned code to every started reader whose SurfaceView is shown; its listener gets
     * the code on the calling thread.
     *
     * @return the number of readers that got the code
     */
    public static int scan(String code) {
        List<QREader> readers;
        synchronized (sStartedReaders) {
            readers = new ArrayList<>(sStartedReaders);
        }
        int detected = 0;
        for (QREader reader : readers) {
            if (reader.mSurfaceView.isShown()) {
                // The code is delivered synchronously on the caller's thread. The library's reader
                // calls onDetected on its detector's worker thread instead.
                reader.mListener.onDetected(code);
                detected++;
            }
        }
        return detected;
    }

    /**
     * Prepares the camera on a device; there is nothing to prepare here.
     */
    public void init() {
    }

    public void start() {
        synchronized (sStartedReaders) {
            if (!sStartedReaders.contains(this)) {
                sStartedReaders.add(this);
            }
        }
    }

    public void stop() {
        synchronized (sStartedReaders) {
            sStartedReaders.remove(this);
        }
    }

    /**
     * Here this only removes the reader from the started list, the same as stop(). The library's
     * version also releases the camera and the barcode detector.
     */
    public void releaseAndCleanup() {
        stop();
    }

    /**
     * Builds a reader for a SurfaceView and a listener.
     */
    public static class Builder {

        private final SurfaceView mSurfaceView;
        private final QRDataListener mListener;

        /**
         * A device reader opens the camera with the context; here there is none to open.
         */
        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            mSurfaceView = surfaceView;
            mListener = listener;
        }

        public QREader build() {
            return new QREader(this);
        }
    }
}

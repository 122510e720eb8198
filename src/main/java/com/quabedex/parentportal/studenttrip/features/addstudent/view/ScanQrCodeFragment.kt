/*
 * Shows a full-screen camera scanner that accepts every barcode format ZXing supports and returns
 * the first decoded text to the hosting activity. The camera is started once when the view is
 * created. It is stopped on each pause and started again on the following resume, with the
 * cameraStopped flag linking the two callbacks. A decode puts the text in the result intent as a
 * "value" extra with RESULT_OK and finishes the activity. The close button finishes the activity
 * without setting any result.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentScanQrCodeBinding
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanQrCodeFragment : BaseFragment<FragmentScanQrCodeBinding>(
    FragmentScanQrCodeBinding::inflate
),
    ZXingScannerView.ResultHandler {

    companion object {
        const val TAG = "ScanQrCodeFragment"
        fun newInstance() = ScanQrCodeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            contentQRCodeCamera.text =
                getTextFromLanguageCache("scan_qr_code_description")
        }

        // Starts the first camera session here; because cameraStopped is still false, the onResume
        // that follows does not start a second one.
        startScanner()

        binding.closeScanAction.setOnClickListener { activity?.finish() }

        Analytics.setCurrentScreen(
            activity,
            "screen_scan_qr_code"
        )
    }

    private fun startScanner() {
        // Registers this fragment before the camera starts so that every decode is delivered to
        // handleResult.
        binding.mScannerView.setResultHandler(this);
        binding.mScannerView.startCamera();
        binding.mScannerView.setAutoFocus(true);
        binding.mScannerView.setFormats(ZXingScannerView.ALL_FORMATS);
    }

    /**
     * True only between onPause and the next onResume, so a resume after a pause restarts the
     * scanner exactly once.
     */
    private var cameraStopped = false

    override fun onResume() {
        super.onResume()
        if (cameraStopped) {
            cameraStopped = false
            startScanner()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mScannerView.stopCamera(); // Stop camera on pause
        cameraStopped = true
    }

    override fun handleResult(rawResult: Result?) {
        // Does nothing when the fragment is detached; a null rawResult still finishes with
        // RESULT_OK and a null "value" string.
        activity?.run {
            Log.d("hahaha", "bmp${rawResult?.text}")
            Log.d("hahaha", "bmp${rawResult?.barcodeFormat}")
            val returnIntent = Intent()
            val bundle = Bundle()
            bundle.putString("value", rawResult?.text)
            returnIntent.putExtras(bundle)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

    }

}

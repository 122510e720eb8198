/*
 * Plays the video whose Uri arrives in the "video" intent extra, shows its decoded resolution and
 * resizes the player to the video's aspect ratio. onCreate sets up the layout and the window
 * insets, anchors a MediaController to the VideoView and registers a prepared listener. Once the
 * player is prepared, that listener writes the size text, sets the view height and calls
 * playVideo. Tapping the view also calls playVideo.
 */
package com.quabedex.parentportal.tma.presentation.view.cameraview

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.quabedex.parentportal.R

class VideoPreviewActivity : Activity() {
    private var videoView: VideoView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_preview)

        handleEdgeToEdge()

        videoView = findViewById<VideoView>(R.id.video)
        videoView!!.setOnClickListener { playVideo() }
        val messageView = findViewById<MessageView>(R.id.actualResolution)
        val uri = intent.getParcelableExtra<Uri>("video")
        val controller = MediaController(this)
        controller.setAnchorView(videoView!!)
        controller.setMediaPlayer(videoView!!)
        videoView!!.apply {
            setMediaController(controller)
            setVideoURI(uri)
            setOnPreparedListener { mp: MediaPlayer? ->
                messageView.title = "Actual resolution"
                messageView.message =
                    mp?.videoWidth.toString() + " x " + mp?.videoHeight.toString()
                // Scale the view height to keep the video's aspect ratio
                val params = videoView!!.layoutParams
                // The height is the video's height-to-width ratio times the view's current width,
                // truncated by toInt; a 1920 x 1080 video in a 540 px wide view gives 1080 / 1920
                // * 540 = 303.75, so 303 px.
                params.height = (mp?.videoHeight?.toFloat()!! / mp?.videoWidth?.toFloat()!!).times(
                    videoView!!.width
                ).toInt()

                videoView!!.layoutParams = params
                playVideo()
            }
        }
    }

    private fun handleEdgeToEdge() {
        val rootView: View = findViewById(R.id.root)
        // The padding uses the status bar for left, top and right and the navigation bar for the
        // bottom, so the content stays clear of both bars.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                navigationBars.bottom
            );

            val insetsController = WindowCompat.getInsetsController(window, rootView)

            // A light status bar appearance makes the status bar icons dark, so they stay visible
            // over a light background.
            insetsController.isAppearanceLightStatusBars = true

            // Returning CONSUMED stops these insets from being passed on to the child views.
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
    }

    internal fun playVideo() {
        // Taps during playback do nothing, so start only runs when the video is paused or stopped.
        if (videoView!!.isPlaying) {
            return
        }
        videoView!!.start()
    }
}

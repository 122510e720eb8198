package com.quabedex.parentportal

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Robolectric as the phone: the part of Android the app's start needs, and no more. The app is
 * installed with its runtime permissions granted (as `adb install -g` does) and its content providers
 * created (as the process's start does); launch() starts the
 * activity the merged manifest names MAIN/LAUNCHER; each activity the app starts is brought to the
 * front, and those that finish or that a cleared task drops are destroyed (one that finishes hands its
 * result to the activity that started it for one; one started with CLEAR_TOP while it runs clears
 * the activities above it, and one singleTop that is (then) on top takes the intent in onNewIntent);
 * the main thread runs on the app's clock until nothing new has come to the front for a while.
 */
class AppHost {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var resumed: ActivityController<out Activity>? = null
    /** The activities started for a result: the intent that started each and its request code. */
    private val forResult = HashMap<ActivityController<out Activity>, Pair<Intent, Int>>()

    /** The activity in front. */
    val activity: Activity get() = stack.last().get()

    /** The task's activities, bottom to top. */
    val activities: List<Activity> get() = stack.map { it.get() }

    init {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
        // The process's start creates the content providers the merged manifest declares (androidx.startup's).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /** A tap on the app's icon: its launcher activity in a new task. */
    fun launch(): AppHost {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        bringToFront(intent.setClassName(target.packageName, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return settle()
    }

    /**
     * Runs the main thread in steps of 100 ms of the app's time (background threads run in real
     * time meanwhile) until 10 s of it have passed with no activity started or finished, or 60 s in all.
     */
    fun settle(): AppHost {
        var quiet = 0
        var steps = 0
        while (quiet < 100 && steps++ < 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            quiet++
            val started = shadowOf(app).nextStartedActivity
            if (started != null) {
                if (started.component?.packageName == app.packageName) bringToFront(started)
                else println("host: not handled here: $started")
                quiet = 0
            }
            val finished = stack.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                finished.asReversed().forEach {
                    destroy(it)
                    val (request, code) = forResult.remove(it) ?: return@forEach
                    val caller = stack.lastOrNull()?.get()
                    if (code >= 0 && caller != null) shadowOf(caller).receiveResult(request, shadowOf(it.get()).resultCode, shadowOf(it.get()).resultIntent)
                }
                if (resumed == null) resumed = stack.lastOrNull()?.restart()?.resume()
                quiet = 0
            }
        }
        return this
    }

    /** The task swiped away from the recent apps: its activities are destroyed, the process stays. */
    fun close() {
        stack.toList().asReversed().forEach(::destroy)
    }

    private fun destroy(activity: ActivityController<out Activity>) {
        if (activity === resumed) {
            activity.pause().stop()
            resumed = null
        }
        activity.destroy()
        stack.remove(activity)
    }

    private fun bringToFront(intent: Intent) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) close()
        val running = stack.lastOrNull { it.get().javaClass.name == intent.component!!.className }
        val singleTop = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
            app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
        if (running != null && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || singleTop && running === stack.last())) {
            stack.drop(stack.indexOf(running) + 1).asReversed().forEach(::destroy)
            if (singleTop) {
                running.newIntent(intent)
                if (resumed == null) resumed = running.restart().resume()
                return
            }
            destroy(running)
        }
        val caller = stack.lastOrNull()?.get()
        val code = if (caller == null) -1 else generateSequence { shadowOf(caller).nextStartedActivityForResult }
            .firstOrNull { it.intent.filterEquals(intent) }?.requestCode ?: -1
        val below = resumed?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        resumed = Robolectric.buildActivity(type, intent).setup()
        stack.add(resumed!!)
        if (code >= 0) forResult[resumed!!] = intent to code
        below?.stop()
        // One the manifest marks noHistory is finished once another comes in front of it, as Android does.
        if (below != null && app.packageManager.getActivityInfo(below.get().componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0) below.get().finish()
    }

    /** The texts the screen shows (a field's hint while it is empty), top to bottom, dialogs last. */
    fun texts(): List<String> = ArrayList<String>().apply {
        windows().forEach { collect(it) }
    }

    private fun ArrayList<String>.collect(view: View) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.takeIf { it.isNotBlank() } ?: view.hint
            if (!text.isNullOrBlank()) add(text.toString())
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }

    /** Draws the app's windows as the screen composes them and saves the picture as PNG. */
    fun screenshot(file: File): File {
        val windows = windows()
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows.forEach { view ->
            val params = view.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // A window smaller than the screen sits where its gravity puts it, as the window manager does.
            val at = Rect()
            Gravity.apply(params?.gravity ?: Gravity.NO_GRAVITY, view.width, view.height,
                Rect(0, 0, screen.width, screen.height), params?.x ?: 0, params?.y ?: 0, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The front activity's window and the dialogs and pop-ups over it, bottom to top. */
    private fun windows(): List<View> {
        val front = activity.window
        return WindowManagerGlobal.getInstance().windowViews.filter {
            val token = (it.layoutParams as? WindowManager.LayoutParams)?.token
            it.isShown && (it === front.decorView || token == front.attributes.token || token == front.decorView.windowToken)
        }
    }
}

package com.quabedex.parentportal

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The README's start command, `mvn -B test -Dtest=StartApp` (its name keeps it out of the test
 * run): starts the back-end stand-in, launches the app from its launcher icon, follows it to the
 * first screen that waits for the user, prints the texts that screen shows and saves it as
 * target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        StubServer.start()
        val host = AppHost().launch()
        println("Screen: ${host.activity.javaClass.name}")
        host.texts().forEach { println("  $it") }
        println("Screenshot: ${host.screenshot(File("target/start/screen.png")).absolutePath}")
    }
}

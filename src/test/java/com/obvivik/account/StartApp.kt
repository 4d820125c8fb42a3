package com.obvivik.account

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start command (README, `mvn test -Pstart`): runs the app from its launcher activity against
 * the backend stand-in, prints the texts of the screen it reaches and, with native graphics
 * (x86_64), writes target/start.png. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("backend stand-in: " + Backend.server.baseUrl())
        val phone = Phone().launch().run(8000)
        println("screen: " + phone.top?.javaClass?.name)
        phone.texts().forEach { text ->
            println("  " + text.lines().filter { it.isNotBlank() }.joinToString("\n    ") { it.trim() })
        }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val file = File("target/start.png")
            phone.screenshot(file)
            println("screenshot: " + file.absolutePath)
        }
    }
}

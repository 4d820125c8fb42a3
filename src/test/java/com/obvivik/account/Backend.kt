package com.obvivik.account

import com.obvivik.backend.BackendServer

/**
 * The backend stand-in for the tests and the start command: started once on a free loopback port,
 * whose address ApiService reads from the system property obvivik.api.baseUrl.
 */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("obvivik.api.baseUrl", it.baseUrl()) }
    }
}

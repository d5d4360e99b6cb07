/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore and AES KeyGenerator services
 * share one in-memory map from alias to key. The generator reads the alias from the spec it is
 * initialised with and stores each key it makes under that alias, so a later KeyStore lookup by
 * the same alias returns it. Only secret key entries are kept; the certificate methods report
 * nothing, and keys last only as long as this object.
 */
package com.talsatec.jobs

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** Robolectric has no AndroidKeyStore; the app keeps its session token in EncryptedSharedPreferences, which needs one. */
internal object TestAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
    /**
     * Shared by every Store and Generator instance, so a key made through one service is visible
     * to each KeyStore instance later obtained.
     */
    private val storedKeys = ConcurrentHashMap<String, Key>()

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?) = storedKeys[alias]
        override fun engineContainsAlias(alias: String) = storedKeys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = storedKeys.containsKey(alias)
        // The password and chain are ignored; only the key is kept, replacing any earlier key
        // under the alias.
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { storedKeys[alias] = key }
        override fun engineDeleteEntry(alias: String) { storedKeys.remove(alias) }
        // Copies the keys first so the enumeration does not change while the map does.
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(storedKeys.keys.toList())
        override fun engineSize() = storedKeys.size
        // Loading and storing do nothing, since there is no file to read or write.
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // The spec class is not referenced at compile time, so its getKeystoreAlias getter is
            // called by reflection; a spec without that method throws NoSuchMethodException.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }
        /**
         * Inits without a spec leave the alias unchanged, which is empty until a spec arrives.
         */
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * Makes a 256-bit key with the platform's default AES generator and records it under the
         * current alias; generating again under the same alias replaces the earlier key.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { storedKeys[alias] = it }
    }

    /**
     * Deserialising the provider resolves to this single object, so the key map is not split
     * across copies.
     */
    private fun readResolve(): Any = TestAndroidKeyStore

    init {
        // Overrides newInstance so each request builds the Store directly instead of loading the
        // class by name.
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?) = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?) = Generator()
        })
    }
}

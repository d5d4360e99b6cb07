/*
 * Turns each value emitted by a supplied subject into an API instance of T, and hands that
 * instance out either at once or by suspending until one is ready. Each emission raises a
 * generation counter and builds the API on a coroutine. A result is stored and published only if
 * no newer emission has arrived since. An upstream error invalidates pending builds and publishes
 * an empty box. Callers that suspend wait on the replaying subject for the first non-null API.
 */
package com.talsatec.network.common.api

import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import io.reactivex.subjects.Subject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

@ExcludeFromJacocoGeneratedReport
class ApiProvider<T, U>(
  apiCreator: ApiCreator<T, U>,
  nullableBoxSubjectProvider: NullableBoxSubjectProvider<U>,
  coroutineContext: CoroutineContext = Dispatchers.IO
) : AsyncApiProvider<T> {

  /**
   * Builds run here, on the IO dispatcher unless another context is given.
   */
  private val scope = CoroutineScope(coroutineContext)
  private val disposables = CompositeDisposable()

  /**
   * Volatile so that getApi sees a write made on the coroutine thread.
   */
  @Volatile
  private var api: T? = null
  /**
   * Guarded by the lock on this instance; it identifies the newest request. For example, emissions
   * A then B set it to 1 and then 2. If A's build finishes last, its 1 no longer matches and A's
   * result is dropped.
   */
  private var generation = 0L
  /**
   * Replays the latest box to new subscribers, so an API that is already published reaches
   * asyncApi at once.
   */
  private val apiBoxSubject = BehaviorSubject.create<NullableBox<T>>()

  init {
    disposables.add(
      nullableBoxSubjectProvider.nullableBoxSubject()
        .subscribe(
          { nullableBox ->
            val requested = synchronized(this) { ++generation }
            scope.launch {
              // Created on the coroutine scope; only the most recently requested API is published.
              val created = apiCreator.createApi(nullableBox.value)
              synchronized(this@ApiProvider) {
                if (requested == generation) {
                  api = created
                  apiBoxSubject.onNext(NullableBox.set(created))
                }
              }
            }
          },
          { error ->
            error.printStackTrace()
            // Raising the generation discards any build still in flight, so it cannot publish over
            // the cleared state.
            synchronized(this) {
              generation++
              api = null
              apiBoxSubject.onNext(NullableBox.set(null))
            }
          }
        )
    )
  }

  /**
   * Suspends until a non-null API is published. Null boxes, including a build that returned null,
   * are skipped and the call keeps waiting.
   */
  override suspend fun asyncApi(): T {
    val api = SingleSubject.create<T>()
    val subscription = apiBoxSubject.filter { it.value != null }
      .map { requireNotNull(it.value) }
      .take(1)
      .subscribe(
        { api.onSuccess(it) },
        { api.onError(it) }
      )
    disposables.add(subscription)
    return try {
      api.await()
    } finally {
      disposables.remove(subscription)
    }
  }

  /**
   * Returns null until the first build succeeds, and again after an upstream error.
   */
  fun getApi(): T? = api

  fun onDestroy() {
    disposables.clear()
  }

  @ExcludeFromJacocoGeneratedReport
  interface ApiCreator<T, U> {
    /**
     * Creates [T] using [U].
     */
    fun createApi(value: U?): T?
  }

  @ExcludeFromJacocoGeneratedReport
  interface NullableBoxSubjectProvider<U> {
    /**
     * Provides the subject that emits boxed [U] values.
     */
    fun nullableBoxSubject(): Subject<NullableBox<U>>
  }

}

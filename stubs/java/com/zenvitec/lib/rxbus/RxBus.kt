package com.zenvitec.lib.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Stand-in for the SDK's shared event bus (not in this tree): what is published goes to the listeners of its class. */
object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun publish(event: Any) = bus.onNext(event)

    fun <T> listen(eventType: Class<T>): Observable<T> = bus.ofType(eventType)
}

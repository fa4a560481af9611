package com.zenvitec.buzzad.benefit.pop.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Stand-in for the pop module's event bus (not in this tree; apart from the SDK's shared bus): what is published goes to the listeners of its class. */
object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun publish(event: Any) = bus.onNext(event)

    fun <T> listen(eventType: Class<T>): Observable<T> = bus.ofType(eventType)
}

/** Stand-in (not in this tree): asks the pop screen to close. */
class PopContentActivityFinish

/** Stand-in (not in this tree): asks the pop screen to show its close button. */
class PopContentActivityCloseButton

/** Stand-in (not in this tree): asks the pop screen to open the pedometer. */
class PopNavigateToPedometer

/** Stand-in (not in this tree): asks the pop screen to open the pedometer history. */
class PopNavigateToPedometerHistory

/** Stand-in (not in this tree): the state that the pop's floating icon is asked to take. */
enum class PopIconState { HIDE, COLLAPSE, CLOSE }

/** Stand-in (not in this tree): tells the pop's control service which state its icon takes. */
class PopControlServicePopIconState(val state: PopIconState)

/*
 * Holds the global counter for the screen. The counter is fetched once, when it is first read, and
 * is afterwards replaced only by a CounterChangeEvent arriving through processEvent. counterValue
 * and counterLevel expose its value and level id, derived through transform. increment and
 * decrement call the use cases but store nothing they return, so the shown counter changes only
 * through that initial fetch or a later event.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.globalcounter.Counter
import net.wellenix.android.vsonline.domain.globalcounter.CounterChangeEvent
import net.wellenix.android.vsonline.domain.globalcounter.usecase.DecrementCounterUseCase
import net.wellenix.android.vsonline.domain.globalcounter.usecase.GetCounterUseCase
import net.wellenix.android.vsonline.domain.globalcounter.usecase.IncrementCounterUseCase
import net.wellenix.android.vsonline.presentation.platform.transform
import kotlin.coroutines.CoroutineContext

class CounterViewModel(internal val getCounter: GetCounterUseCase,
                       private val incrementCounter: IncrementCounterUseCase,
                       private val decrementCounter: DecrementCounterUseCase) : BaseViewModel() {

    /**
     * Child of the view model's own job, so pending counter changes can be cancelled as a group
     * without touching other coroutines.
     */
    private val counterContext: CoroutineContext by lazy {
        Job(parent = coroutineContext[Job])
    }

    /**
     * Reading this first starts the fetch, and the data stays null until getCounter returns.
     */
    private val counter: MutableLiveData<Counter> by lazy {
        val data = MutableLiveData<Counter>()
        launch {
            data.value = getCounter()
        }
        data
    }
    private val value by counter.transform { counter ->
        counter.value
    }
    private val level by counter.transform { counter ->
        counter.level.id
    }

    /**
     * LiveData allows this direct value assignment only on the main thread. Every other event is
     * ignored.
     */
    override fun processEvent(event: Event) {
        when (event) {
            is CounterChangeEvent -> counter.value = event.counter
            else -> Unit
        }
    }

    fun counterValue(): LiveData<Int> {
        return value
    }

    fun counterLevel(): LiveData<Int> {
        return level
    }

    fun increment() {
        changeCounter {
            incrementCounter()
        }
    }

    fun decrement() {
        changeCounter {
            decrementCounter()
        }
    }

    private fun changeCounter(block: suspend () -> Unit) {
        // Cancel previously launched coroutines so that only the last change runs.
        counterContext.cancelChildren()
        // Launching in counterContext is what lets the next call's cancelChildren reach this
        // coroutine.
        launch(counterContext) {
            block()
        }
    }

}

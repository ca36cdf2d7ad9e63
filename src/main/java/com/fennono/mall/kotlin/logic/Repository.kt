package com.fennono.mall.kotlin.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network.api.UniacidRepository
import app.place.model.Place
import app.place.storage.PlaceStorage
import kotlinx.coroutines.Dispatchers

/**
 * The one place PlaceViewModel gets places from: the branch (uniacid) search goes to the API, the
 * chosen place is kept by PlaceStorage.
 */
object Repository {

    /**
     * Emits one Result: the places the API found for the query, or the failure (a network error or a
     * response whose code is not 0).
     */
    fun searchPlaces(query: String): LiveData<Result<List<Place>>> = liveData(Dispatchers.IO) {
        val result = try {
            val response = UniacidRepository.getUniacid(query)
            if (response.code == 0) {
                Result.success(response.data)
            } else {
                Result.failure(RuntimeException("response status is ${response.code}"))
            }
        } catch (e: Exception) {
            Result.failure<List<Place>>(e)
        }
        emit(result)
    }

    fun savePlace(place: Place) = PlaceStorage.savePlace(place)

    /** Only after hasSavedPlace() is true. */
    fun getSavedPlace() = PlaceStorage.loadPlace()

    fun hasSavedPlace() = PlaceStorage.hasPlace()
}

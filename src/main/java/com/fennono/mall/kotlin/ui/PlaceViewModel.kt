/*
 * Forwards place saving and loading to Repository. switchMap turns each query string set through
 * searchPlaces into a fresh Repository.searchPlaces LiveData, so placesResult follows only the
 * latest query.
 */
package com.fennono.mall.kotlin.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.place.model.Place
import com.fennono.mall.kotlin.logic.Repository

class PlaceViewModel : ViewModel() {

    private val query = MutableLiveData<String>()

    val places = ArrayList<Place>()
    val placesResult = Transformations.switchMap(query) {
        Repository.searchPlaces(it)
    }

    fun savePlace(place: Place) = Repository.savePlace(place)

    fun getSavedPlace() = Repository.getSavedPlace()

    fun hasSavedPlace() = Repository.hasSavedPlace()

    fun searchPlaces(query: String) {
        this.query.value = query
    }
}

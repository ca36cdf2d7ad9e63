/*
 * Persists one Place as JSON under the key place in a private preferences file; each save
 * overwrites the earlier one.
 */
package app.place.storage

import android.content.Context
import android.content.SharedPreferences
import app.place.model.Place
import com.google.gson.Gson
import com.fennono.mall.MainApplication

public object PlaceStorage {

    private fun getPreferences(): SharedPreferences {
        return MainApplication.getInstance().getSharedPreferences("sunny_weather", Context.MODE_PRIVATE)
    }

    fun loadPlace(): Place {
        return Gson().fromJson(getPreferences().getString("place", ""), Place::class.java)
    }

    /**
     * Checks only that the key exists, not that it holds valid JSON.
     */
    public fun hasPlace(): Boolean {
        return getPreferences().contains("place")
    }

    fun savePlace(place: Place) {
        val editor = getPreferences().edit()
        editor.putString("place", Gson().toJson(place));
        // apply writes to disk asynchronously, but loadPlace sees the new value at once.
        editor.apply()
    }

}

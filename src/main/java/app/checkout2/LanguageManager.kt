/*
 * Manages the app's UI language. The constructor builds a code-to-name map from two parallel
 * string arrays. setLanguage stores the chosen code, reconfigures the app context and restarts the
 * activity. createLocalizedContext applies a locale to any context.
 */
package app.checkout2

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.quanebex.gasable.App
import com.quanebex.gasable.R
import java.util.HashMap
import java.util.Locale
import storage.UserStorage

class LanguageManager @JvmOverloads constructor(val app: App)
{
	val languageNames: HashMap<String, String> = HashMap<String, String>()

	/**
	 * apply() writes the preference asynchronously. The return value of createLocalizedContext is
	 * dropped, so only its effects on the app's resources and the default locale remain.
	 */
	fun setLanguage(lang: String, activity: FragmentActivity)
	{
		// fails here when the user storage has not been set up yet
		UserStorage.userStorage
		UserStorage.preferences.edit().putString("language", lang).apply()
		createLocalizedContext(app, lang)
        val refresh = activity.intent
        activity.finish()
        activity.startActivity(refresh)
    }

	companion object
	{
		val englishLocale = Locale("en", "us")
		@get:JvmName("instanceValue")
		lateinit var instance: LanguageManager

		fun getInstance(): LanguageManager = instance
		val arabicLocale = Locale("ar", "sa")
		private val spanishLocale = Locale("es", "")
		// Builds the locale from the bare code with no country and forces fontScale to 1.0. From
		// API 24 it returns a new context; below that it updates the given context's resources in
		// place and returns that same context.
		fun createLocalizedContext(context: Context, lang: String): Context
		{
			val newLocale = Locale(lang)
			Locale.setDefault(newLocale)
			val configuration = context.resources.configuration
			configuration.setLocale(newLocale)
			configuration.fontScale = 1.0f
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			{
				return context.createConfigurationContext(configuration)
			}
			else
			{
				val dm = context.resources.displayMetrics
				dm.scaledDensity = dm.density * configuration.fontScale
				context.resources.updateConfiguration(configuration, dm)
			}
			return context
		}
	}

	init
	{
		val languageArray = app.resources.getStringArray(R.array.available_languages)
		val languageCodes = app.resources.getStringArray(R.array.available_language_codes)

		// Iterates over the names array, so the codes array must be at least as long. A repeated
		// code keeps the last name.
		for (i in languageArray.indices)
		{
			languageNames[languageCodes[i]] = languageArray[i]
		}
	}
}

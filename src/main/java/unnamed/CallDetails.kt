package unnamed

import androidx.core.app.Person

/** Who the call is with, as the call notification shows them: its title and its person. */
class CallDetails(@JvmField val displayName: String?) {
    fun toPerson(): Person = Person.Builder().setName(displayName).build()
}

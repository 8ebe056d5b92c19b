package selector

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A screen of cards, one per choice, from the adapter the subclass makes. */
abstract class SelectorActivity : AppCompatActivity() {

    abstract fun createAdapter(): SelectorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SelectorActivity)
            // Called during onCreate, so whatever the adapter needs must be ready then, not set
            // later in the subclass's onCreate.
            adapter = createAdapter()
        })
    }
}

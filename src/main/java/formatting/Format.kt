package formatting

import android.content.Context

/** The string resource [id] with its markup (bold and the like) kept as spans. */
fun format(context: Context, id: Int): CharSequence = context.getText(id)

package com.peltabex.fifteen2.ui.editor

/** What the editor returns: the edited scramble (ScrambleEditorActivity.EditorContract). */
typealias EditorResult = Scramble

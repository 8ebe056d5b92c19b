/*
 * Shows a popup menu anchored to a view that lists every game type in normal mode and then every
 * game type again in hard mode, and reports the chosen type and mode to a callback. Each menu
 * item's id and order equal its index in a parallel list of type and mode pairs, and the click
 * handler uses that id to find the pair.
 */
package app.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.ids.res.StringIds;

import app.model.GameMode;
import app.model.GameType;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GameTypeMenu {
	private final Context context;
	private final View anchor;
	public GameTypeMenu(Context context, View anchor) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(anchor, "anchor");
		this.context = context;
		this.anchor = anchor;
	}
	private static boolean onItemSelected(
		ArrayList<Pair<GameType, GameMode>> items,
		Function2 onSelected,
		MenuItem menuItem
	) {
		Intrinsics.checkNotNullParameter(items, "$items");
		Intrinsics.checkNotNullParameter(onSelected, "$onSelected");
		// Item ids equal positions in items, so the id indexes the list directly; with three game
		// types, id 4 is the second type in hard mode.
		var pair = items.get(menuItem.getItemId());
		onSelected.invoke(pair.getFirst(), pair.getSecond());
		// Returning true marks the click as handled.
		return true;
	}
	public void show(Function2 onSelected) {
		Intrinsics.checkNotNullParameter(onSelected, "onSelected");
		var popupMenu = new PopupMenu(
			context, anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL
		);
		var menu = popupMenu.getMenu();
		Intrinsics.checkNotNullExpressionValue(menu, "popupMenu.menu");
		var items = new ArrayList<Pair<GameType, GameMode>>();
		for (var gameType : GameType.values()) {
			// Id and order come from items.size() before the pair is added, which keeps menu ids
			// and list indices in step.
			menu.add(0, items.size(), items.size(), gameType.getNameRes());
			items.add(TuplesKt.to(gameType, GameMode.NORMAL));
		}
		for (var gameType : GameType.values()) {
			// Hard-mode labels put the type's name into the hardModeFormat string.
			menu.add(
				0, items.size(), items.size(), context.getString(
					StringIds.hardModeFormat, context.getString(gameType.getNameRes())
				)
			);
			items.add(TuplesKt.to(gameType, GameMode.HARD));
		}
		popupMenu.setOnMenuItemClickListener(menuItem ->
			onItemSelected(items, onSelected, menuItem)
		);
		popupMenu.show();
	}
}

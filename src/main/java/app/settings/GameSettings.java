/*
 * Reads and writes the game's user settings in the app's default SharedPreferences, with one
 * string key per setting. Enum settings are stored as each constant's getKey() string and resolved
 * by a linear scan of values(), falling back to a constant from the nested Defaults singleton when
 * the key is absent. Optional integer settings are written when non-null and removed when null;
 * some getters detect absence with contains(), and others treat any negative stored value as
 * absent. Per-layer colour keys are built by LayerKeys from a layer number, and clearLayerColors
 * later finds them by prefix. Each writer stages its changes on an editor and ends with apply(),
 * which updates memory at once and writes to disk in the background.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.model.AnimationSpeed;
import app.model.BoardSize;
import app.model.ColorTheme;
import app.model.ColorType;
import app.model.FieldGravity;
import app.model.GameMode;
import app.model.GameType;
import app.model.MissingTile;
import app.model.SavedGame;
import app.model.ScrambleDifficulty;
import app.model.TileFace;
import app.model.TileTextSizeFactor;
import app.model.TimeFormat;
import app.model.TouchHandlerType;
import app.settings.GameSettings.LayerKeys.Defaults;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Wraps a single SharedPreferences handle and keeps no other state, so two instances built from
 * Contexts of the same app see the same stored values.
 */
public final class GameSettings {

    /**
     * LayerKeys instance handed to the static key helpers by the primary and secondary layer
     * colour getters and setters; LayerKeys has a private constructor, and this field is the only
     * place the shown code creates one.
     */
    public static final LayerKeys companion = new LayerKeys();

    private final SharedPreferences prefs;

    public GameSettings(Context context) {
        // getDefaultSharedPreferences resolves to the app-wide default file, so values survive
        // across instances of this class and across restarts.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final SavedGame getSavedGame() {
        // A missing key means no saved game, and the method returns null without reaching
        // SavedGame parsing; setSavedGame(null) removes the key to produce this state.
        String string = this.prefs.getString("saved_game", null);
        if (string == null) {
            return null;
        }
        return SavedGame.companion.parse(string);
    }

    public final ScrambleDifficulty getScrambleDifficulty() {
        ScrambleDifficulty scrambleDifficulty;
        // Unlike the other enum getters, an unknown stored key here falls back to the default
        // instead of throwing, because the scan leaves scrambleDifficulty null and the return maps
        // null to the default.
        String scrambleDifficultyKey = this.prefs.getString("scramble_difficulty", null);
        if (scrambleDifficultyKey == null) {
            return Defaults.INSTANCE.getDefaultScrambleDifficulty();
        }
        ScrambleDifficulty[] values = ScrambleDifficulty.values();
        int length = values.length;
        int index = 0;
        // Walks values() in declaration order and stops at the first constant whose getKey()
        // equals the stored string, so if two constants shared a key the earlier one would win.
        while (true) {
            if (index >= length) {
                scrambleDifficulty = null;
                break;
            }
            ScrambleDifficulty candidate = values[index];
            index++;
            if (Objects.equals(candidate.getKey(), scrambleDifficultyKey)) {
                scrambleDifficulty = candidate;
                break;
            }
        }
        return scrambleDifficulty == null ? Defaults.INSTANCE.getDefaultScrambleDifficulty() : scrambleDifficulty;
    }

    public final Integer getLayerColorSecondary(int layer) {
        // The key is "layer_color_secondary_" followed by the layer number, so layer 3 gives
        // "layer_color_secondary_3".
        String secondaryLayerColorKey = LayerKeys.secondaryLayerColorKey(companion, layer);
        // contains() separates an unset colour from any stored int, so a stored -1 is returned as
        // -1 rather than read as absent; the -1 fallback of getInt is never used because the key
        // exists on this path.
        if (this.prefs.contains(secondaryLayerColorKey)) {
            return Integer.valueOf(this.prefs.getInt(secondaryLayerColorKey, -1));
        }
        return null;
    }

    public final boolean isLegacyFlag() {
        // Constant false: it reads no preference, and nothing in this class writes one for it.
        return false;
    }

    public final boolean isShowTutorial() {
        // Absent booleans take the second argument; among these flag getters only field_background
        // and show_timer default to true.
        return this.prefs.getBoolean("show_tutorial", false);
    }

    public final boolean isCombineMoves() {
        return this.prefs.getBoolean("combine_moves", false);
    }

    public final boolean isDisablePreinspection() {
        return this.prefs.getBoolean("disable_preinspection", false);
    }

    public final boolean isDynamicColors() {
        return this.prefs.getBoolean("dynamic_colors", false);
    }

    public final boolean isFieldBackground() {
        return this.prefs.getBoolean("field_background", true);
    }

    public final boolean isHoverPointer() {
        return this.prefs.getBoolean("hover_pointer", false);
    }

    public final boolean isRecordMoves() {
        return this.prefs.getBoolean("record_moves", false);
    }

    public final boolean isShowMoves() {
        return this.prefs.getBoolean("show_moves", false);
    }

    public final boolean isShowScrambleEditor() {
        return this.prefs.getBoolean("show_scramble_editor", false);
    }

    public final boolean isShowTimer() {
        return this.prefs.getBoolean("show_timer", true);
    }

    public final boolean isShowTps() {
        return this.prefs.getBoolean("show_tps", false);
    }

    public final int getTileColor(int defValue) {
        // The caller supplies the fallback, whereas getTileColorOrNull reports an unset colour as
        // null.
        return this.prefs.getInt("tile_color", defValue);
    }

    public final Integer getTileColorOrNull() {
        // The 0 fallback is never returned, because contains() has already confirmed that the key
        // exists.
        return this.prefs.contains("tile_color") ? Integer.valueOf(this.prefs.getInt("tile_color", 0)) : null;
    }

    public final TileFace getTileFace() {
        TileFace match;
        String tileFaceKey = this.prefs.getString("tile_face", null);
        if (tileFaceKey == null) {
            return Defaults.INSTANCE.getDefaultTileFace();
        }
        // Linear scan over every constant: on a hit the loop breaks with match holding that
        // constant, and when the iterator runs out match is set to null so the check below can
        // tell the cases apart.
        Iterator it = Arrays.asList(TileFace.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (TileFace) it.next();
            if (Objects.equals(match.getKey(), tileFaceKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        // A stored string that matches no constant's key throws NoSuchElementException rather than
        // falling back to Defaults; only a missing key takes the default path.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final Integer getTilePadding() {
        // -1 marks unset, so any negative value stored through setTilePadding also reads back as
        // null, while 0 is returned as a real padding.
        int value = this.prefs.getInt("tile_padding", -1);
        if (value >= 0) {
            return Integer.valueOf(value);
        }
        return null;
    }

    public final TileTextSizeFactor getTileTextSizeFactor() {
        TileTextSizeFactor match;
        String tileTextSizeFactorKey = this.prefs.getString("tile_text_size_factor", null);
        if (tileTextSizeFactorKey == null) {
            return Defaults.INSTANCE.getDefaultTileTextSizeFactor();
        }
        // Same scan as getTileFace: first constant whose getKey() equals the stored string.
        Iterator it = Arrays.asList(TileTextSizeFactor.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (TileTextSizeFactor) it.next();
            if (Objects.equals(match.getKey(), tileTextSizeFactorKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        // An unrecognised stored key throws here too; only a missing key yields the default.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final TimeFormat getTimeFormat() {
        TimeFormat match;
        String timeFormatKey = this.prefs.getString("time_format", null);
        if (timeFormatKey == null) {
            return Defaults.INSTANCE.getDefaultTimeFormat();
        }
        // Same key-matching scan as the other enum getters.
        Iterator it = Arrays.asList(TimeFormat.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (TimeFormat) it.next();
            if (Objects.equals(match.getKey(), timeFormatKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        // An unrecognised stored time format throws instead of returning the default.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final void clearMaxGameSize() {
        // With the key removed, getMaxGameSize falls back to 10 and still passes it through the
        // limit call.
        this.prefs.edit().remove("max_game_size").apply();
    }

    public final void clearLayerColors() {
        // A single editor collects every removal, so all layer colour keys go in one apply.
        SharedPreferences.Editor edit = this.prefs.edit();
        // The editor only stages removals until apply, so the loop never alters the key set while
        // iterating it.
        Set<String> keySet = this.prefs.getAll().keySet();
        for (String key : keySet) {
            // Matches keys from both layerColorKey and secondaryLayerColorKey, such as
            // "layer_color_2" and "layer_color_secondary_2"; any other key that begins with
            // "layer_color_" is removed as well.
            if (key.startsWith("layer_color_") || key.startsWith("layer_color_secondary_")) {
                edit.remove(key);
            }
        }
        edit.apply();
    }

    public final void setAdvancedControlsFlags(int flags) {
        // Stored unchanged; getAdvancedControlsFlags returns 3 only when this key has never been
        // written.
        this.prefs.edit().putInt("advanced_controls_flags", flags).apply();
    }

    public final void setAnimationSpeed(AnimationSpeed animationSpeed) {
        // Stores the constant's key string rather than its name or ordinal, so getAnimationSpeed
        // matches on getKey(); changing a constant's key makes values stored earlier throw on
        // read.
        this.prefs.edit().putString("animation_speed", animationSpeed.getKey()).apply();
    }

    public final void setColorType(ColorType colorType) {
        this.prefs.edit().putString("color_type", colorType.getKey()).apply();
    }

    /**
     * Null removes the key so getCornerRadius reports null; a negative value is stored as given
     * but also reads back as null.
     */
    public final void setCornerRadius(Integer value) {
        SharedPreferences.Editor edit;
        if (value != null) {
            edit = this.prefs.edit().putInt("corner_radius", value.intValue());
        } else {
            edit = this.prefs.edit().remove("corner_radius");
        }
        edit.apply();
    }

    public final void setDisablePreinspection(boolean enabled) {
        this.prefs.edit().putBoolean("disable_preinspection", enabled).apply();
    }

    public final void setFieldBackground(boolean enabled) {
        this.prefs.edit().putBoolean("field_background", enabled).apply();
    }

    public final void setFieldGravity(FieldGravity fieldGravity) {
        // Stored as getKey(), which getFieldGravity compares against when scanning
        // FieldGravity.values().
        this.prefs.edit().putString("field_gravity", fieldGravity.getKey()).apply();
    }

    public final FieldGravity getFieldGravity() {
        FieldGravity match;
        // A missing key yields Defaults' CENTER; a present but unknown key throws after the scan.
        String fieldGravityKey = this.prefs.getString("field_gravity", null);
        if (fieldGravityKey == null) {
            return Defaults.INSTANCE.getDefaultFieldGravity();
        }
        Iterator it = Arrays.asList(FieldGravity.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (FieldGravity) it.next();
            if (Objects.equals(match.getKey(), fieldGravityKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Same null-removes rule as setCornerRadius: null deletes field_margin and a negative value
     * later reads as null.
     */
    public final void setFieldMargin(Integer value) {
        SharedPreferences.Editor edit;
        if (value != null) {
            edit = this.prefs.edit().putInt("field_margin", value.intValue());
        } else {
            edit = this.prefs.edit().remove("field_margin");
        }
        edit.apply();
    }

    public final Integer getFieldMargin() {
        // -1 marks unset, so any negative stored margin is reported as null and 0 is a valid
        // margin.
        int value = this.prefs.getInt("field_margin", -1);
        if (value >= 0) {
            return Integer.valueOf(value);
        }
        return null;
    }

    public final void setFieldScale(float scale) {
        // Any float is stored, including zero or negative; getFieldScale returns 1.0 only when the
        // key is absent.
        this.prefs.edit().putFloat("field_scale", scale).apply();
    }

    public final float getFieldScale() {
        return this.prefs.getFloat("field_scale", 1.0f);
    }

    public final void setGameControls(TouchHandlerType touchHandlerType) {
        this.prefs.edit().putString("game_controls", touchHandlerType.getKey()).apply();
    }

    public final TouchHandlerType getGameControls() {
        TouchHandlerType match;
        // Missing key gives the default controls; a key not held by any TouchHandlerType throws
        // after the scan.
        String gameControlsKey = this.prefs.getString("game_controls", null);
        if (gameControlsKey == null) {
            return Defaults.INSTANCE.getDefaultGameControls();
        }
        Iterator it = Arrays.asList(TouchHandlerType.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (TouchHandlerType) it.next();
            if (Objects.equals(match.getKey(), gameControlsKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final int getAdvancedControlsFlags() {
        // The default of 3 applies only when the key is absent, so a stored 0 is returned as 0.
        return this.prefs.getInt("advanced_controls_flags", 3);
    }

    public final void setGameMode(GameMode gameMode) {
        this.prefs.edit().putString("game_mode", gameMode.getKey()).apply();
    }

    public final AnimationSpeed getAnimationSpeed() {
        AnimationSpeed match;
        // Missing key gives NORMAL from Defaults; an unmatched stored key throws.
        String animationSpeedKey = this.prefs.getString("animation_speed", null);
        if (animationSpeedKey == null) {
            return Defaults.INSTANCE.getDefaultAnimationSpeed();
        }
        Iterator it = Arrays.asList(AnimationSpeed.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (AnimationSpeed) it.next();
            if (Objects.equals(match.getKey(), animationSpeedKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final void setGameSize(BoardSize boardSize) {
        // Width and height go into one editor and one apply, so the in-memory values change
        // together.
        this.prefs.edit().putInt("game_width", boardSize.getWidth()).putInt("game_height", boardSize.getHeight()).apply();
    }

    public final ColorTheme getColorTheme() {
        ColorTheme match;
        // Missing key gives SYSTEM from Defaults; an unmatched stored key throws.
        String colorThemeKey = this.prefs.getString("color_theme", null);
        if (colorThemeKey == null) {
            return Defaults.INSTANCE.getDefaultColorTheme();
        }
        Iterator it = Arrays.asList(ColorTheme.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (ColorTheme) it.next();
            if (Objects.equals(match.getKey(), colorThemeKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final void setGameType(GameType gameType) {
        this.prefs.edit().putString("game_type", gameType.getKey()).apply();
    }

    public final ColorType getColorType() {
        ColorType match;
        // Missing key gives DEFAULT from Defaults; an unmatched stored key throws.
        String colorTypeKey = this.prefs.getString("color_type", null);
        if (colorTypeKey == null) {
            return Defaults.INSTANCE.getDefaultColorType();
        }
        Iterator it = Arrays.asList(ColorType.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (ColorType) it.next();
            if (Objects.equals(match.getKey(), colorTypeKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final void setHoverPointer(boolean enabled) {
        this.prefs.edit().putBoolean("hover_pointer", enabled).apply();
    }

    public final void setMoveVibration(long duration) {
        // The duration goes through inWholeMilliseconds before storage as a long. getMoveVibration reads it
        // back with MILLISECONDS, so the two conversions must stay matched.
        this.prefs.edit().putLong("move_vibration", DurationMillis.inWholeMilliseconds(duration)).apply();
    }

    public final long getMoveVibration() {
        // The stored value is interpreted as milliseconds.
        kotlin.time.DurationUnit unit = kotlin.time.DurationUnit.MILLISECONDS;
        return kotlin.time.DurationKt.toDuration(this.prefs.getLong("move_vibration", 0L), unit);
    }

    /** The move vibration in ms, for Kotlin callers, which read getMoveVibration's Duration as its raw long. */
    public final long getMoveVibrationMillis() {
        // Uses the same key and 0 default as getMoveVibration but returns the stored long with no
        // unit conversion.
        return this.prefs.getLong("move_vibration", 0L);
    }

    public final Integer getHoverPointerColor() {
        // An absent key gives null; the -1 fallback below is not reached, because contains() has
        // passed.
        if (!this.prefs.contains("hover_pointer_color")) {
            return null;
        }
        return Integer.valueOf(this.prefs.getInt("hover_pointer_color", -1));
    }

    public final void setHoverPointerColor(Integer value) {
        SharedPreferences.Editor edit;
        if (value != null) {
            edit = this.prefs.edit().putInt("hover_pointer_color", value.intValue());
        } else {
            edit = this.prefs.edit().remove("hover_pointer_color");
        }
        edit.apply();
    }

    public final Integer getCornerRadius() {
        // Stored negatives, including the -1 fallback for a missing key, are reported as null; 0
        // and above are returned.
        int value = this.prefs.getInt("corner_radius", -1);
        if (value >= 0) {
            return Integer.valueOf(value);
        }
        return null;
    }

    public final void setHoverPointerLifespan(long lifespan) {
        this.prefs.edit().putLong("hover_pointer_lifespan", lifespan).apply();
    }

    public final long getHoverPointerLifespan() {
        // Returns 150 when absent; this class does not fix the unit of the stored value.
        return this.prefs.getLong("hover_pointer_lifespan", 150L);
    }

    public final void setHoverPointerSize(float size) {
        this.prefs.edit().putFloat("hover_pointer_size", size).apply();
    }

    public final float getHoverPointerSize() {
        // Returns 10.0f when no size has been stored.
        return this.prefs.getFloat("hover_pointer_size", 10.0f);
    }

    public final void setMaxGameSize(int size) {
        // The size goes through BoardSize.companion.limit with 10 before storage, and
        // getMaxGameSize applies the same call again on read.
        this.prefs.edit().putInt("max_game_size", BoardSize.companion.limit(size, 10)).apply();
    }

    public final void setMissingTile(MissingTile missingTile) {
        this.prefs.edit().putString("missing_tile", missingTile.getKey()).apply();
    }

    public final void setNoPreinspectionStartDelay(int delay) {
        // Stored unchanged; getNoPreinspectionStartDelay returns 0 when the key is absent.
        this.prefs.edit().putInt("no_preinspection_start_delay", delay).apply();
    }

    public final void setSavedGame(SavedGame savedGame) {
        // Null removes the saved game so getSavedGame returns null; otherwise the string from
        // serialize is what getSavedGame later hands to parse, so the two must stay inverse.
        SharedPreferences.Editor edit;
        if (savedGame != null) {
            edit = this.prefs.edit().putString("saved_game", SavedGame.companion.serialize(savedGame));
        } else {
            edit = this.prefs.edit().remove("saved_game");
        }
        edit.apply();
    }

    public final void setLayerColorSecondary(int layer, Integer value) {
        SharedPreferences.Editor edit;
        String secondaryLayerColorKey = LayerKeys.secondaryLayerColorKey(companion, layer);
        // Null removes only this layer's secondary key; the primary "layer_color_" key for the
        // same layer is left as it was.
        if (value == null) {
            edit = this.prefs.edit().remove(secondaryLayerColorKey);
        } else {
            edit = this.prefs.edit().putInt(secondaryLayerColorKey, value.intValue());
        }
        edit.apply();
    }

    public final GameMode getGameMode() {
        GameMode match;
        // Missing key gives NORMAL from Defaults; an unmatched stored key throws.
        String gameModeKey = this.prefs.getString("game_mode", null);
        if (gameModeKey == null) {
            return Defaults.INSTANCE.getDefaultGameMode();
        }
        Iterator it = Arrays.asList(GameMode.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (GameMode) it.next();
            if (Objects.equals(match.getKey(), gameModeKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final BoardSize getGameSize() {
        // Width and height are read separately, each falling back to 4, so a file holding only
        // game_width = 6 gives create(6, 4).
        return BoardSize.companion.create(this.prefs.getInt("game_width", 4), this.prefs.getInt("game_height", 4));
    }

    public final GameType getGameType() {
        GameType match;
        // Missing key gives CLASSIC from Defaults; an unmatched stored key throws.
        String gameTypeKey = this.prefs.getString("game_type", null);
        if (gameTypeKey == null) {
            return Defaults.INSTANCE.getDefaultGameType();
        }
        Iterator it = Arrays.asList(GameType.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (GameType) it.next();
            if (Objects.equals(match.getKey(), gameTypeKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final void setShowMoves(boolean enabled) {
        this.prefs.edit().putBoolean("show_moves", enabled).apply();
    }

    public final void setLayerColor(int layer, Integer value) {
        SharedPreferences.Editor edit;
        // The key is "layer_color_" followed by the layer number, so layer 0 gives "layer_color_0"
        // and a negative layer such as -1 gives "layer_color_-1".
        String layerColorKey = LayerKeys.layerColorKey(companion, layer);
        if (value == null) {
            edit = this.prefs.edit().remove(layerColorKey);
        } else {
            edit = this.prefs.edit().putInt(layerColorKey, value.intValue());
        }
        edit.apply();
    }

    public final void setShowScrambleEditor(boolean enabled) {
        this.prefs.edit().putBoolean("show_scramble_editor", enabled).apply();
    }

    public final void setShowTimer(boolean enabled) {
        this.prefs.edit().putBoolean("show_timer", enabled).apply();
    }

    public final void setShowTps(boolean enabled) {
        this.prefs.edit().putBoolean("show_tps", enabled).apply();
    }

    public final void setTileColor(Integer value) {
        SharedPreferences.Editor edit;
        // Null removes tile_color, after which getTileColorOrNull returns null and getTileColor
        // returns the caller's fallback.
        if (value != null) {
            edit = this.prefs.edit().putInt("tile_color", value.intValue());
        } else {
            edit = this.prefs.edit().remove("tile_color");
        }
        edit.apply();
    }

    public final void setShowTutorial(boolean enabled) {
        this.prefs.edit().putBoolean("show_tutorial", enabled).apply();
    }

    public final void setTileFace(TileFace tileFace) {
        this.prefs.edit().putString("tile_face", tileFace.getKey()).apply();
    }

    public final void setTilePadding(Integer value) {
        // Null removes tile_padding; a negative value is stored as given but getTilePadding
        // reports it as null.
        SharedPreferences.Editor edit;
        if (value != null) {
            edit = this.prefs.edit().putInt("tile_padding", value.intValue());
        } else {
            edit = this.prefs.edit().remove("tile_padding");
        }
        edit.apply();
    }

    public final void setTileTextSizeFactor(TileTextSizeFactor tileTextSizeFactor) {
        this.prefs.edit().putString("tile_text_size_factor", tileTextSizeFactor.getKey()).apply();
    }

    public final Integer getLayerColor(int layer) {
        // Like getLayerColorSecondary, absence is detected with contains(), so any stored int,
        // including -1, is returned.
        String layerColorKey = LayerKeys.layerColorKey(companion, layer);
        if (this.prefs.contains(layerColorKey)) {
            return Integer.valueOf(this.prefs.getInt(layerColorKey, -1));
        }
        return null;
    }

    public final int getMaxGameSize() {
        // When the key is absent 10 is used, and the stored or default value passes through the
        // same limit call as setMaxGameSize.
        return BoardSize.companion.limit(this.prefs.getInt("max_game_size", 10), 10);
    }

    public final MissingTile getMissingTile() {
        MissingTile match;
        // Missing key gives DEFAULT from Defaults; an unmatched stored key throws.
        String missingTileKey = this.prefs.getString("missing_tile", null);
        if (missingTileKey == null) {
            return Defaults.INSTANCE.getDefaultMissingTile();
        }
        Iterator it = Arrays.asList(MissingTile.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = (MissingTile) it.next();
            if (Objects.equals(match.getKey(), missingTileKey)) {
                break;
            }
        }
        if (match != null) {
            return match;
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public final int getNoPreinspectionStartDelay() {
        // Returns 0 when no delay has been stored.
        return this.prefs.getInt("no_preinspection_start_delay", 0);
    }

    /**
     * Groups the per-layer key builders with the nested Defaults; the shown code creates it only
     * through GameSettings.companion.
     */
    public static final class LayerKeys {

        /**
         * Singleton of fallback constants that the enum getters return when their key is absent;
         * only getScrambleDifficulty also uses it for a stored key that matches nothing.
         */
        public static final class Defaults {
            public static final Defaults INSTANCE = new Defaults();
            private static final AnimationSpeed defaultAnimationSpeed = AnimationSpeed.NORMAL;
            private static final ColorTheme defaultColorTheme = ColorTheme.SYSTEM;
            private static final ColorType defaultColorType = ColorType.DEFAULT;
            private static final FieldGravity defaultFieldGravity = FieldGravity.CENTER;
            private static final GameMode defaultGameMode = GameMode.NORMAL;
            private static final TouchHandlerType defaultGameControls = TouchHandlerType.DEFAULT;
            private static final GameType defaultGameType = GameType.CLASSIC;
            private static final MissingTile defaultMissingTile = MissingTile.DEFAULT;
            private static final ScrambleDifficulty defaultScrambleDifficulty = ScrambleDifficulty.NORMAL;

            private static final TileFace defaultTileFace = TileFace.DEFAULT;
            private static final TileTextSizeFactor defaultTileTextSizeFactor = TileTextSizeFactor.NORMAL;
            private static final TimeFormat defaultTimeFormat = TimeFormat.MIN_SEC_MS;

            /**
             * The private constructor leaves INSTANCE as the only Defaults object.
             */
            private Defaults() {
            }

            public final AnimationSpeed getDefaultAnimationSpeed() {
                return defaultAnimationSpeed;
            }

            public final ColorTheme getDefaultColorTheme() {
                return defaultColorTheme;
            }

            public final ColorType getDefaultColorType() {
                return defaultColorType;
            }

            public final FieldGravity getDefaultFieldGravity() {
                return defaultFieldGravity;
            }

            public final GameMode getDefaultGameMode() {
                return defaultGameMode;
            }

            public final TouchHandlerType getDefaultGameControls() {
                return defaultGameControls;
            }

            public final GameType getDefaultGameType() {
                return defaultGameType;
            }

            public final MissingTile getDefaultMissingTile() {
                return defaultMissingTile;
            }

            public final ScrambleDifficulty getDefaultScrambleDifficulty() {
                return defaultScrambleDifficulty;
            }

            public final TileFace getDefaultTileFace() {
                return defaultTileFace;
            }

            public final TileTextSizeFactor getDefaultTileTextSizeFactor() {
                return defaultTileTextSizeFactor;
            }

            public final TimeFormat getDefaultTimeFormat() {
                return defaultTimeFormat;
            }
        }

        public static final String layerColorKey(LayerKeys layerKeys, int layer) {
            // Static entry point that forwards to the given instance's private builder;
            // GameSettings always passes companion.
            return layerKeys.buildLayerColorKey(layer);
        }

        public static final String secondaryLayerColorKey(LayerKeys layerKeys, int layer) {
            return layerKeys.buildSecondaryLayerColorKey(layer);
        }

        private final String buildLayerColorKey(int layer) {
            // The layer number is appended in decimal; this prefix is also what clearLayerColors
            // matches, so the two must change together.
            return "layer_color_" + layer;
        }

        private final String buildSecondaryLayerColorKey(int layer) {
            // This prefix also starts with "layer_color_", so the prefix check in clearLayerColors
            // catches these keys through either test.
            return "layer_color_secondary_" + layer;
        }

        private LayerKeys() {
        }
    }

}

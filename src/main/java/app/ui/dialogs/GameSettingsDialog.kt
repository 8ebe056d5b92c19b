/*
 * Shows a dialog for the hover pointer: a checkbox turns it on or off, colour swatches pick its
 * colour and two sliders set its size and lifespan. Each control writes into the shared settings
 * at once, so there is no confirm button. The colour list is attached first, then the sliders are
 * set up and the checkbox is synced, which enables or greys out the other controls.
 */
package app.ui.dialogs

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.ui.binding.SettingsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.Slider
import di.AppComponent
import di.AppComponentHolder
import delegates.DelegateAdapter as CompositeAdapter
import app.ids.res.ColorIds
import app.ids.res.StringIds
import colors.OnTileColors

class GameSettingsDialog : DialogFragment() {

    companion object

    private val component: AppComponent by AppComponentHolder.get()
    private val settings = component.settings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SettingsBinding.inflate(layoutInflater)

        // Tapping the title flips the checkbox, so the checkbox listener does the saving for both
        // paths.
        binding.titleText.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            settings.isHoverPointer = isChecked
            setColorsEnabled(binding, isChecked)
        }

        // Declared before it is assigned because the click callback refers to the adapter it is
        // being passed into; the callback only runs after create() returns.
        lateinit var adapter: CompositeAdapter<ColorOption>
        adapter = CompositeAdapter.Builder<ColorOption>(requireContext())
            .attach(binding.recyclerView)
            .delegate(ColorAdapter { selectedItem ->
                settings.hoverPointerColor = if (selectedItem.isDefault) null else selectedItem.color
                // Moves the mark and rebinds only rows whose mark flipped: going from row 0 to row
                // 3 rebinds just those two rows.
                adapter.items.forEachIndexed { index, item ->
                    val wasMarked = item.isMarked
                    item.isMarked = item == selectedItem
                    if (wasMarked != item.isMarked) {
                        adapter.notifyItemChanged(index)
                    }
                }
            })
            .items(buildColorItems())
            .create()
        // Must come before the checkbox sync below, since setColorsEnabled casts
        // recyclerView.adapter.
        binding.recyclerView.adapter = adapter

        setupSizeSlider(binding.slider1)
        setupLifespanSlider(binding.slider2)
        // Fires the listener only if the stored flag differs from the checkbox's current state;
        // the explicit call below covers the case where nothing changed and no listener runs.
        binding.checkBox.isChecked = settings.isHoverPointer
        setColorsEnabled(binding, settings.isHoverPointer)

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }

    /**
     * Twelve options: a default swatch marked when no colour is stored, then eleven palette
     * colours, each marked when equal to the stored one; a stored colour matching none leaves
     * nothing marked.
     */
    private fun buildColorItems(): List<ColorOption> {
        val context = requireContext()
        val userColor = settings.hoverPointerColor
        val onTileColors = OnTileColors(context)
        return ArrayList<ColorOption>(6).apply {
            val defaultColor = ContextCompat.getColor(context, ColorIds.paletteDefault)
            add(
                ColorOption(
                    defaultColor,
                    ColorStateList.valueOf(onTileColors.getOnTileColor(defaultColor)),
                    userColor == null,
                    true
                )
            )
            listOf(
                ColorIds.palette1,
                ColorIds.palette2,
                ColorIds.palette3,
                ColorIds.palette4,
                ColorIds.palette5,
                ColorIds.palette6,
                ColorIds.palette7,
                ColorIds.palette8,
                ColorIds.palette9,
                ColorIds.palette10,
                ColorIds.palette11
            ).forEach {
                val color = ContextCompat.getColor(context, it)
                val marked = userColor != null && color == userColor
                add(
                    ColorOption(
                        color,
                        ColorStateList.valueOf(onTileColors.getOnTileColor(color)),
                        marked,
                        false
                    )
                )
            }
        }
    }

    private fun setColorsEnabled(binding: SettingsBinding, enabled: Boolean) {
        binding.slider1.isEnabled = enabled
        binding.slider2.isEnabled = enabled
        binding.recyclerView.isEnabled = enabled
        (binding.recyclerView.adapter as CompositeAdapter<*>).let {
            it.items.forEach { item ->
                item as ColorOption
                item.isEnabled = enabled
            }
            // Every item's enabled flag changed, so every row is rebound.
            it.notifyItemRangeChanged(0, it.itemCount)
        }
    }

    /**
     * Six positions, 0 to 250 by 50; the stored lifespan must lie on this grid for Slider to
     * accept it.
     */
    private fun setupLifespanSlider(slider: Slider) {
        slider.valueFrom = 0f
        slider.valueTo = 250f
        slider.stepSize = 50f
        slider.value = settings.hoverPointerLifespan.toFloat()
        slider.setLabelFormatter { value ->
            getString(StringIds.lifespanLabel, value.toInt())
        }
        slider.addOnChangeListener { _, value, _ ->
            settings.hoverPointerLifespan = value.toLong()
        }
    }

    /**
     * Eleven sizes, 4 to 24 by 2; the label drops the fraction, so 10.0 shows as 10.
     */
    private fun setupSizeSlider(slider: Slider) {
        slider.valueFrom = 4f
        slider.valueTo = 24f
        slider.stepSize = 2f
        slider.value = settings.hoverPointerSize
        slider.setLabelFormatter { value ->
            value.toInt().toString()
        }
        slider.addOnChangeListener { _, value, _ ->
            settings.hoverPointerSize = value
        }
    }
}

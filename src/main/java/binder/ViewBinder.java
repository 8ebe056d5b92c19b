package binder;

import app.ui.binding.CardBinding;

/** Fills the views of one card. */
public interface ViewBinder {
    /**
     * Receives the card's binding each time that card is filled.
     */
    void bind(CardBinding binding);
}

/*
 * Text watcher for the register form fields. It ignores the change details and, after every edit,
 * asks the fragment to re-check its buttons through updateButtons.
 */
package com.android.valmetro.login;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterTextWatcher implements TextWatcher {
        final RegisterFragment fragment;

        RegisterTextWatcher(RegisterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            fragment.updateButtons();

        }
    }

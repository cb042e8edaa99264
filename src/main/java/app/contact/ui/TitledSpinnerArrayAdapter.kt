package app.contact.ui

/** The name the contact form's submit check uses for ContactSpinnerAdapter. */
typealias TitledSpinnerArrayAdapter = ContactSpinnerAdapter

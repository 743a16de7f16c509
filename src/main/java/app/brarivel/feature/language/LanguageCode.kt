package app.brarivel.feature.language

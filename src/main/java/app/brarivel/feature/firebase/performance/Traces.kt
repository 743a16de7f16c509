package app.brarivel.feature.firebase.performance

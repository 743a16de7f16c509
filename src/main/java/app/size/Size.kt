package app.size

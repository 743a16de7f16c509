package ui.theme

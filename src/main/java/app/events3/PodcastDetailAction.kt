package app.events3

/** An action of the podcast details screen, handed to [PodcastDetailsViewModel.handleAction]. */
interface PodcastDetailAction

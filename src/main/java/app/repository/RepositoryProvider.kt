package app.repository

/** The search view model's repositories: the component hands it a HolderBinding over them. */
typealias RepositoryProvider = binding.HolderBinding

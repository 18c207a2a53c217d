package data

// The names KaraokeRepository gives the app's migration and DAO callables.
typealias DatabaseMigration = app.history.CreateTablesMigration
typealias EntityWriteCallable = app.history.DaoCallable
typealias FavCleanCallable = app.history.DatabaseTransaction
typealias FavQueryCallable = app.history.FavoriteQuery
typealias PlayHistoryCleanCallable = app.history.DeleteAllCallable
typealias PlayHistoryQueryCallable = app.history.QueryHistoryCallable
typealias RecordCleanCallable = app.history.TransactionCallable
typealias RecordDeleteCallable = app.history.StringTransactionCallable
typealias VideoDetailsUpdate = app.history.UpdateVideoCallable

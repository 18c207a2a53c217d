package data

// The name the fragments' database tasks use for the DAO operation callable.
typealias DaoCallable = app.history.DaoCallable

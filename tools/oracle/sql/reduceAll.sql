CREATE ALIAS IF NOT EXISTS reduceAll FOR "obnonix.database.impl.oracle.StoredProcedures.reduceAll"

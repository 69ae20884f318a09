CREATE ALIAS IF NOT EXISTS reduce2DailyCycle FOR "obnonix.database.impl.oracle.StoredProcedures.reduce2DailyCycle"

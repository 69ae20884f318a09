CREATE ALIAS IF NOT EXISTS reduce2WeeklyCycle FOR "obnonix.database.impl.oracle.StoredProcedures.reduce2WeeklyCycle"

CREATE ALIAS IF NOT EXISTS LatestMeasValFromMeter FOR "obnonix.database.impl.oracle.StoredProcedures.LatestMeasValFromMeter"
